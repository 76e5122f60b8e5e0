/*
 * Each test selects a file from src/test/resources on the edit panel, which hands it to the
 * listener the plug-in registered, then checks the tab count, the title or the tab's text. Setup
 * builds a fresh context, so no tab carries over from one test to the next.
 */
package net.milenix.jcamerainfo;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import se.datadosen.milenix.AlbumObject;
import se.datadosen.milenix.EditPanel;
import se.datadosen.milenix.PluginContext;

public class JCameraInfoPluginTest {

   private EditPanel edit;

   @Before
   public void start() {
      PluginContext context = new PluginContext();
      new JCameraInfoPlugin().init(context);
      edit = context.getEditPanel();
   }

   // Selects a file of the test data and returns the text of the Camera tab
   private String select(String name) {
      edit.setAlbumObject(new AlbumObject(new File("src/test/resources", name)));
      // The text comes from toString of the first tab component, so the Camera tab must sit at
      // index 0.
      return edit.getComponentAt(0).toString();
   }

   @Test
   public void tabFollowsSelection() {
      select("nikon.jpg");
      assertEquals(1, edit.getTabCount());
      assertEquals("Camera", edit.getTitleAt(0));
      select("canon.jpg");
      assertEquals(1, edit.getTabCount());
      // Selecting a folder must remove the tab, leaving none.
      edit.setAlbumObject(new AlbumObject(new File("src/test/resources")));
      assertEquals(0, edit.getTabCount());
   }

   @Test
   public void cameraText() {
      assertEquals("nikon.jpg\n2026:08:01 10:20:30\nNIKON CORPORATION - NIKON D70\n18-70mm f/3.5-4.5\n"
                   + "(3008 x 2000) - 0 MB \n50.0 mm (\u223c75mm)\nAuto exposure (ISO 200)\n1/250 sec - F5.6\n"
                   + "-2/3 EV - Auto white balance(AUTO)", select("nikon.jpg"));
      assertEquals("canon.jpg\n2026:08:02 11:00:00\nCanon - Canon EOS 5D\n(4368 x 2912) - 0 MB \n35.0 mm\n"
                   + "Manual exposure (ISO 400)\n1/60 sec - F8\n1/3 EV - Manual white balance", select("canon.jpg"));
   }

   @Test
   public void shortForms() {
      assertEquals("noexif.jpg\n", select("noexif.jpg"));
      assertEquals("nomodel.jpg\n", select("nomodel.jpg"));
      // For nowidth.jpg only the error message is expected, without the file name line.
      assertEquals("Error extracting metadata", select("nowidth.jpg"));
   }
}
