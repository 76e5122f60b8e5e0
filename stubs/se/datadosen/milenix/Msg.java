// Stand-in for the host program's texts: reads texts.properties beside it.
package se.datadosen.milenix;

import java.util.ResourceBundle;

public class Msg {

   private static ResourceBundle texts = ResourceBundle.getBundle("se.datadosen.milenix.texts");

   public static String get(String key) {
      return texts.getString(key);
   }
}
