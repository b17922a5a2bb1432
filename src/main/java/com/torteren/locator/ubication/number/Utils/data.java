/*
 * Holds static lookup tables and one lookup method. The four arrays are parallel, so a caller that
 * finds an index in one must read the same index in the others; adding, removing or moving an
 * entry means changing all four in step. nombrepais strips one leading international prefix and
 * then scans the whole table. It compares the number's start with each code written as decimal
 * text, so a longer code found later in the table can still replace a short one found earlier. The
 * arrays are final references, but their elements can still be written by any caller.
 */
package com.torteren.locator.ubication.number.Utils;

/**
 * Every country or territory with a dialling code, as parallel arrays read with one index. Names are
 * those that Java's Locale gives in English for each ISO code; latitud and longitud are a point in
 * the country, its capital. Sorted by dialling code, the country that mainly uses a shared code first.
 */
public class data {

    /**
     * Position is the key for all four arrays: entry 93, "Spain", pairs with code 34, latitude
     * 40.42 and longitude -3.7.
     */
    public static final String[] countryNames = {
            "United States", "Canada", "Bahamas", "Barbados", "Anguilla", "Antigua & Barbuda",
            "British Virgin Islands", "U.S. Virgin Islands", "Cayman Islands", "Bermuda",
            "Grenada", "Turks & Caicos Islands", "Montserrat", "Northern Mariana Islands", "Guam",
            "American Samoa", "Sint Maarten", "St. Lucia", "Dominica", "St. Vincent & Grenadines",
            "Puerto Rico", "Dominican Republic", "Trinidad & Tobago", "St. Kitts & Nevis",
            "Jamaica", "Egypt", "South Sudan", "Morocco", "Western Sahara", "Algeria", "Tunisia",
            "Libya", "Gambia", "Senegal", "Mauritania", "Mali", "Guinea", "Côte d’Ivoire",
            "Burkina Faso", "Niger", "Togo", "Benin", "Mauritius", "Liberia", "Sierra Leone",
            "Ghana", "Nigeria", "Chad", "Central African Republic", "Cameroon", "Cape Verde",
            "São Tomé & Príncipe", "Equatorial Guinea", "Gabon", "Congo - Brazzaville",
            "Congo - Kinshasa", "Angola", "Guinea-Bissau", "British Indian Ocean Territory",
            "Ascension Island", "Seychelles", "Sudan", "Rwanda", "Ethiopia", "Somalia", "Djibouti",
            "Kenya", "Tanzania", "Uganda", "Burundi", "Mozambique", "Zambia", "Madagascar",
            "Réunion", "Mayotte", "Zimbabwe", "Namibia", "Malawi", "Lesotho", "Botswana",
            "Eswatini", "Comoros", "South Africa", "St. Helena", "Tristan da Cunha", "Eritrea",
            "Aruba", "Faroe Islands", "Greenland", "Greece", "Netherlands", "Belgium", "France",
            "Spain", "Gibraltar", "Portugal", "Luxembourg", "Ireland", "Iceland", "Albania",
            "Malta", "Cyprus", "Finland", "Åland Islands", "Bulgaria", "Hungary", "Lithuania",
            "Latvia", "Estonia", "Moldova", "Armenia", "Belarus", "Andorra", "Monaco",
            "San Marino", "Ukraine", "Serbia", "Montenegro", "Kosovo", "Croatia", "Slovenia",
            "Bosnia & Herzegovina", "North Macedonia", "Italy", "Vatican City", "Romania",
            "Switzerland", "Czechia", "Slovakia", "Liechtenstein", "Austria", "United Kingdom",
            "Guernsey", "Isle of Man", "Jersey", "Denmark", "Sweden", "Norway",
            "Svalbard & Jan Mayen", "Poland", "Germany", "Falkland Islands", "Belize", "Guatemala",
            "El Salvador", "Honduras", "Nicaragua", "Costa Rica", "Panama",
            "St. Pierre & Miquelon", "Haiti", "Peru", "Mexico", "Cuba", "Argentina", "Brazil",
            "Chile", "Colombia", "Venezuela", "Guadeloupe", "St. Barthélemy", "St. Martin",
            "Bolivia", "Guyana", "Ecuador", "French Guiana", "Paraguay", "Martinique", "Suriname",
            "Uruguay", "Curaçao", "Caribbean Netherlands", "Malaysia", "Australia",
            "Christmas Island", "Cocos (Keeling) Islands", "Indonesia", "Philippines",
            "New Zealand", "Singapore", "Thailand", "Timor-Leste", "Norfolk Island", "Brunei",
            "Nauru", "Papua New Guinea", "Tonga", "Solomon Islands", "Vanuatu", "Fiji", "Palau",
            "Wallis & Futuna", "Cook Islands", "Niue", "Samoa", "Kiribati", "New Caledonia",
            "Tuvalu", "French Polynesia", "Tokelau", "Micronesia", "Marshall Islands", "Russia",
            "Kazakhstan", "Japan", "South Korea", "Vietnam", "North Korea", "Hong Kong SAR China",
            "Macao SAR China", "Cambodia", "Laos", "China", "Bangladesh", "Taiwan", "Turkey",
            "India", "Pakistan", "Afghanistan", "Sri Lanka", "Myanmar (Burma)", "Maldives",
            "Lebanon", "Jordan", "Syria", "Iraq", "Kuwait", "Saudi Arabia", "Yemen", "Oman",
            "Palestinian Territories", "United Arab Emirates", "Israel", "Bahrain", "Qatar",
            "Bhutan", "Mongolia", "Nepal", "Iran", "Tajikistan", "Turkmenistan", "Azerbaijan",
            "Georgia", "Kyrgyzstan", "Uzbekistan"
    };

    /**
     * Shared codes repeat, once for each territory: 1 twice, 212, 262, 290, 358, 39, 47, 590, 599
     * and 61 for several entries, 44 four times and 7 twice. Because nombrepais keeps the first
     * entry on a tie, "+44" gives United Kingdom and "+7" gives Russia.
     */
    public static final int[] countryAreaCodes = {
            1, 1, 1242, 1246, 1264, 1268, 1284, 1340, 1345, 1441, 1473, 1649, 1664, 1670, 1671,
            1684, 1721, 1758, 1767, 1784, 1787, 1809, 1868, 1869, 1876, 20, 211, 212, 212, 213,
            216, 218, 220, 221, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234,
            235, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 251,
            252, 253, 254, 255, 256, 257, 258, 260, 261, 262, 262, 263, 264, 265, 266, 267, 268,
            269, 27, 290, 290, 291, 297, 298, 299, 30, 31, 32, 33, 34, 350, 351, 352, 353, 354,
            355, 356, 357, 358, 358, 359, 36, 370, 371, 372, 373, 374, 375, 376, 377, 378, 380,
            381, 382, 383, 385, 386, 387, 389, 39, 39, 40, 41, 420, 421, 423, 43, 44, 44, 44, 44,
            45, 46, 47, 47, 48, 49, 500, 501, 502, 503, 504, 505, 506, 507, 508, 509, 51, 52, 53,
            54, 55, 56, 57, 58, 590, 590, 590, 591, 592, 593, 594, 595, 596, 597, 598, 599, 599,
            60, 61, 61, 61, 62, 63, 64, 65, 66, 670, 672, 673, 674, 675, 676, 677, 678, 679, 680,
            681, 682, 683, 685, 686, 687, 688, 689, 690, 691, 692, 7, 7, 81, 82, 84, 850, 852, 853,
            855, 856, 86, 880, 886, 90, 91, 92, 93, 94, 95, 960, 961, 962, 963, 964, 965, 966, 967,
            968, 970, 971, 972, 973, 974, 975, 976, 977, 98, 992, 993, 994, 995, 996, 998
    };

    /**
     * Degrees, with north positive, so southern points such as Argentina at -34.61 are negative.
     * The tests expect the map camera to land on these exact values.
     */
    public static final double[] latitud = {
            38.9, 45.41, 25.07, 13.11, 18.22, 17.12, 18.43, 18.34, 19.29, 32.29, 12.06, 21.46,
            16.71, 15.19, 13.48, -14.28, 18.03, 14, 15.3, 13.16, 18.47, 18.47, 10.67, 17.3, 18,
            30.06, 4.85, 34.01, 27.15, 36.73, 36.82, 32.89, 13.45, 14.69, 18.09, 12.65, 9.54, 6.82,
            12.37, 13.51, 6.13, 6.5, -20.16, 6.3, 8.49, 5.56, 9.06, 12.13, 4.36, 3.87, 14.93, 0.34,
            3.76, 0.39, -4.27, -4.33, -8.84, 11.86, -7.31, -7.93, -4.62, 15.55, -1.95, 9.02, 2.04,
            11.59, -1.28, -6.17, 0.32, -3.43, -25.97, -15.41, -18.88, -20.88, -12.78, -17.83,
            -22.56, -13.97, -29.32, -24.76, -26.47, -11.7, -25.74, -15.93, -37.07, 15.34, 12.52,
            62.01, 64.18, 37.98, 52.37, 50.85, 48.85, 40.42, 36.14, 38.72, 49.61, 53.33, 64.14,
            41.33, 35.9, 35.18, 60.17, 60.1, 42.7, 47.5, 54.69, 56.95, 59.44, 47.01, 40.18, 53.9,
            42.51, 43.73, 43.94, 50.45, 44.8, 42.44, 42.66, 45.81, 46.05, 43.85, 42, 41.89, 41.9,
            44.43, 46.95, 50.09, 48.15, 47.14, 48.21, 51.51, 49.46, 54.15, 49.19, 55.68, 59.33,
            59.91, 78.22, 52.23, 52.52, -51.69, 17.25, 14.64, 13.69, 14.08, 12.13, 9.93, 8.98,
            46.78, 18.54, -12.04, 19.43, 23.13, -34.61, -15.78, -33.46, 4.61, 10.5, 16, 17.9,
            18.07, -19.03, 6.8, -0.23, 4.94, -25.26, 14.6, 5.87, -34.9, 12.11, 12.15, 3.14, -35.28,
            -10.42, -12.19, -6.21, 14.6, -41.29, 1.29, 13.75, -8.56, -29.06, 4.89, -0.55, -9.48,
            -21.14, -9.43, -17.73, -18.14, 7.5, -13.28, -21.21, -19.06, -13.83, 1.33, -22.27,
            -8.52, -17.54, -9.38, 6.92, 7.09, 55.75, 51.17, 35.69, 37.57, 21.02, 39.03, 22.28,
            22.2, 11.56, 17.97, 39.91, 23.81, 25.05, 39.92, 28.64, 33.72, 34.53, 6.94, 19.76, 4.18,
            33.89, 31.96, 33.51, 33.34, 29.37, 24.69, 15.37, 23.58, 31.9, 24.45, 31.77, 26.23,
            25.29, 27.47, 47.92, 27.7, 35.69, 38.56, 37.95, 40.38, 41.69, 42.87, 41.26
    };

    /**
     * Degrees, with east positive, so the Americas are negative: United States is -77.04. Values
     * near ±180, such as Fiji at 178.44 and Tonga at -175.2, sit on either side of the
     * antimeridian.
     */
    public static final double[] longitud = {
            -77.04, -75.7, -77.33, -59.62, -63.06, -61.85, -64.62, -64.93, -81.37, -64.78, -61.75,
            -71.14, -62.22, 145.75, 144.75, -170.7, -63.05, -61.01, -61.39, -61.23, -66.11, -69.89,
            -61.52, -62.72, -76.79, 31.25, 31.58, -6.83, -13.2, 3.09, 10.17, 13.19, -16.58, -17.44,
            -15.98, -8, -13.68, -5.28, -1.53, 2.11, 1.22, 2.6, 57.5, -10.8, -13.24, -0.2, 7.5,
            15.06, 18.55, 11.52, -23.51, 6.73, 8.78, 9.45, 15.28, 15.31, 13.23, -15.6, 72.41,
            -14.42, 55.46, 32.53, 30.06, 38.75, 45.34, 43.15, 36.82, 35.74, 32.58, 29.92, 32.58,
            28.29, 47.51, 55.45, 45.23, 31.05, 17.08, 33.79, 27.48, 25.8, 31.2, 43.26, 28.19,
            -5.72, -12.31, 38.93, -70.03, -6.77, -51.72, 23.73, 4.89, 4.35, 2.35, -3.7, -5.35,
            -9.17, 6.13, -6.25, -21.9, 19.82, 14.51, 33.36, 24.94, 19.94, 23.32, 19.04, 25.28,
            24.11, 24.75, 28.86, 44.51, 27.57, 1.52, 7.42, 12.45, 30.52, 20.47, 19.26, 21.17,
            15.98, 14.51, 18.36, 21.43, 12.51, 12.45, 26.11, 7.45, 14.42, 17.11, 9.52, 16.37,
            -0.13, -2.54, -4.48, -2.11, 12.57, 18.06, 10.75, 15.65, 21.01, 13.41, -57.86, -88.77,
            -90.51, -89.19, -87.21, -86.25, -84.08, -79.52, -56.18, -72.34, -77.03, -99.13, -82.38,
            -58.38, -47.93, -70.65, -74.07, -66.93, -61.73, -62.85, -63.08, -65.26, -58.16, -78.52,
            -52.33, -57.58, -61.07, -55.17, -56.19, -68.93, -68.27, 101.69, 149.13, 105.68, 96.83,
            106.85, 120.98, 174.78, 103.85, 100.5, 125.57, 167.96, 114.94, 166.93, 147.15, -175.2,
            159.95, 168.32, 178.44, 134.62, -176.18, -159.78, -169.92, -171.77, 172.98, 166.46,
            179.19, -149.57, -171.25, 158.16, 171.38, 37.62, 71.43, 139.69, 126.98, 105.84, 125.75,
            114.16, 113.54, 104.92, 102.6, 116.4, 90.37, 121.53, 32.85, 77.22, 73.04, 69.17, 79.85,
            96.08, 73.51, 35.5, 35.95, 36.29, 44.4, 47.98, 46.72, 44.19, 58.41, 35.2, 54.4, 35.22,
            50.59, 51.53, 89.64, 106.92, 85.32, 51.42, 68.77, 58.38, 49.89, 44.83, 74.59, 69.22
    };

    /**
     * The name of the country whose dialling code begins the number once a leading "+" or "00" is
     * dropped; the longest matching code wins, and on a tie the first in the table. With none, the
     * fallback.
     */
    public static String nombrepais(String numero, String porDefecto) {
        // Only one prefix form is removed; because of the else, "+0034…" keeps its "00" and then
        // matches no code. Spaces, dashes or a single trunk "0" are not removed, so "+ 34…" falls
        // through to the fallback. A null number throws here.
        if (numero.startsWith("+")) {
            numero = numero.substring(1);
        } else if (numero.startsWith("00")) {
            numero = numero.substring(2);
        }
        // The fallback is returned as given when nothing matches. For example, "+99912345678"
        // becomes "99912345678", which no code prefixes, so the answer is "none". An empty number
        // also ends here, because every code has at least one digit.
        String nombre = porDefecto;
        // Starting at 0 means any first match is taken. The strict comparison below then lets only
        // a longer code replace it, which is what makes the earlier row win a tie.
        int largo = 0;
        for (int i = 0; i < countryNames.length; i++) {
            // String.valueOf renders the int without leading zeros or signs, so the comparison is
            // purely digit against digit.
            String codigo = String.valueOf(countryAreaCodes[i]);
            // Trace for "+18761234567": entry 0, "1", matches and sets largo to 1. Entry 1, "1",
            // has the same length and is skipped. Entry 24, "1876", has length 4 and wins, giving
            // Jamaica. "+12125551234" meets no longer code after "1", so it stays United States.
            if (codigo.length() > largo && numero.startsWith(codigo)) {
                nombre = countryNames[i];
                largo = codigo.length();
            }
        }
        return nombre;
    }
}
