/*
 * Shows a list of Pais entries in a RecyclerView, one row per entry with its number and name. The
 * constructor stores the Context in a static field, and every ViewHolder reads that field to load
 * a font and size its text. An adapter must therefore be built before any holder is created, and
 * all holders use the context of the most recently built adapter.
 */
package com.torteren.locator.ubication.number.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torteren.locator.ubication.number.Pojos.Pais;
import com.torteren.locator.ubication.number.R;

import java.util.List;

public class RVAdapterPaises extends RecyclerView.Adapter<RVAdapterPaises.ViewHolder> {

    static Context context;

    List<Pais> paises;

    public RVAdapterPaises(List<Pais> paises,Context cont){
        context=cont;
        this.paises=paises;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return paises == null ? 0 : paises.size();
    }
    

    @Override
    public RVAdapterPaises.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.elementopaises, viewGroup, false);
        return new RVAdapterPaises.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RVAdapterPaises.ViewHolder viewHolder, int i) {
        if (paises != null) {

            viewHolder.numero.setText(paises.get(i).getNumero());
            viewHolder.pais.setText(paises.get(i).getPais());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView numero,pais;
        Typeface fuente;

        ViewHolder(View itemView) {
            super(itemView);
            numero = itemView.findViewById(R.id.tvprefijo);
            pais = itemView.findViewById(R.id.tvnombrepa);
            // The font is loaded from assets again for each holder, using the shared static
            // context.
            fuente = Typeface.createFromAsset(context.getAssets(), "Abel-Regular.ttf");
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);
            // Sizes are in pixels and scale with screen width using integer division: a
            // 1080px-wide screen gives 1080/18 = 60px for the number and 1080/20 = 54px for the
            // name.
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX, (context.getResources().getDisplayMetrics().widthPixels / 18));
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX, (context.getResources().getDisplayMetrics().widthPixels / 20));

        }
    }
}
