/*
 * An immutable pair of strings, set once in the constructor and read only through its two getters.
 */
package com.torteren.locator.ubication.number.Pojos;

/**
 * One row of the country list: the dialling prefix as shown, e.g. "+34", and the country's name.
 */
public class Pais {

    private String numero;
    private String pais;

    public Pais(String numero, String pais) {
        this.numero = numero;
        this.pais = pais;
    }

    public String getNumero() {
        return numero;
    }

    public String getPais() {
        return pais;
    }
}
