/*
 * Maps an integer index from 0 to 32 to a letter string, and five indices (13, 18, 20, 22, 26)
 * switch to a variant when the shared static _limba equals "ro". _urmatore returns plain tags such
 * as "a2" or "s2" for those variants, while _cudiac returns the accented character itself, built
 * from a code point. Both read _limba on every call, so it must be set before they are used.
 * Indices outside 0 to 32 give "a".
 */
package com.lorvavo.stearing;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class litera {

    private static litera mostCurrent = new litera();

    /**
     * Shared language code read by both mappers; the check is a case-sensitive equals against
     * "ro", so any other value, including the empty default, gives unaccented letters.
     */
    public static String _limba = "";
    public Common __c = null;
    public main _main = null;
    public starter _starter = null;

    /**
     * Resets _limba to empty, which makes both mappers return only plain letters until it is set
     * again; always returns "".
     */
    public static String _process_globals() throws Exception {
        _limba = "";
        return "";
    }
    
    /**
     * The ba argument is not read. Each index maps to a fixed letter except the five variant
     * cases; for example, index 13 gives "a2" when _limba is "ro" and "a" otherwise.
     */
    public static String _urmatore(BA ba, int _val) throws Exception{
        switch (_val) {
        case 0:
            return "a";
        case 1:
            return "i";
        case 2:
            return "o";
        case 3:
            return "m";
        case 4:
            return "t";
        case 5:
            return "s";
        case 6:
            return "v";
        case 7:
            return "e";
        case 8:
            return "l";
        case 9:
            return "c";
        case 10:
            return "u";
        case 11:
            return "p";
        case 12:
            return "r";
        case 13:
            // equals is called on _limba, so _limba must be non-null here or a
            // NullPointerException is thrown.
            if (_limba.equals("ro")) {
                return "a2";
            } else {
                return "a";
            }
        case 14:
            return "f";
        case 15:
            return "h";
        case 16:
            return "z";
        case 17:
            return "d";
        case 18:
            if (_limba.equals("ro")) {
                return "a3";
            } else {
                return "a";
            }
        case 19:
            return "d";
        case 20:
            if (_limba.equals("ro")) {
                return "s2";
            } else {
                return "s";
            }
        case 21:
            return "n";
        case 22:
            if (_limba.equals("ro")) {
                return "i2"; 
            } else {
                return "i";
            }
        case 23:
            return "b";
        case 24:
            return "g";
        case 25:
            return "j";
        case 26:
            if (_limba.equals("ro")) {
                return "t2";
            } else {
                return "t";
            }
        case 27:
            return "i";
        case 28:
            return "k";
        case 29:
            return "w";
        case 30:
            return "q";
        case 31:
            return "y";
        case 32:
            return "x";
        // Negative indices and those above 32 fall through to "a", the same result as index 0.
        default:
            return "a";
        }
    }

    /**
     * Gives the same result as _urmatore for every index except the five "ro" variants, which
     * return a one-character string instead of a tag; for example, index 20 with "ro" gives the
     * character for code point 351 rather than "s2".
     */
    public static String _cudiac(BA ba, int _val) throws Exception {
        switch (_val) {
        case 0:
            return "a";
        case 1:
            return "i";
        case 2:
            return "o";
        case 3:
            return "m";
        case 4:
            return "t";
        case 5:
            return "s";
        case 6:
            return "v";
        case 7:
            return "e";
        case 8:
            return "l";
        case 9:
            return "c";
        case 10:
            return "u";
        case 11:
            return "p";
        case 12:
            return "r";
        case 13:
            if (_limba.equals("ro")) {
                // Common.Chr turns the code point into a char, and BA.ObjectToString converts it
                // to the String this method returns.
                return BA.ObjectToString(Common.Chr(259)); //ă
            } else {
                return "a";
            }
        case 14:
            return "f";
        case 15:
            return "h";
        case 16:
            return "z";
        case 17:
            return "d";
        case 18:
            if (_limba.equals("ro")) {
                return BA.ObjectToString(Common.Chr(226)); //â
            } else {
                return "a";
            }
        case 19:
            return "d";
        case 20:
            if (_limba.equals("ro")) {
                return BA.ObjectToString(Common.Chr(351)); //ş
            } else {
                return "s";
            }
        case 21:
            return "n";
        case 22:
            if (_limba.equals("ro")) {
                return BA.ObjectToString(Common.Chr(238)); //î
            } else {
                return "i";
            }
        case 23:
            return "b";
        case 24:
            return "g";
        case 25:
            return "j";
        case 26:
            if (_limba.equals("ro")) {
                return BA.ObjectToString(Common.Chr(355)); //ţ
            } else {
                return "t";
            }
        case 27:
            return "i";
        case 28:
            return "k";
        case 29:
            return "w";
        case 30:
            return "q";
        case 31:
            return "y";
        case 32:
            return "x";
        default:
            return "a";
        }
        
    }

	/**
	 * Always throws, because the class exposes only static members and has no instance object to
	 * return.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
}
