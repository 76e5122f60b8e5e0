// Stand-in for the host program's start: lists the files given to it beside the edit panel.
package se.datadosen.milenix;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import net.milenix.jcamerainfo.JCameraInfoPlugin;

public class Milenix {

   public static void main(String[] args) {
      SwingUtilities.invokeLater(() -> {
         PluginContext context = new PluginContext();
         MilenixPlugin plugin = new JCameraInfoPlugin();
         plugin.init(context);
         JList<String> files = new JList<>(args);
         files.addListSelectionListener(e -> { // Hand the selected file to the edit panel
            if (!e.getValueIsAdjusting() && files.getSelectedValue() != null)
               context.getEditPanel().setAlbumObject(new AlbumObject(new File(files.getSelectedValue())));
         });
         JFrame frame = new JFrame("Album");
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         frame.add(new JScrollPane(files), BorderLayout.WEST);
         frame.add(context.getEditPanel(), BorderLayout.CENTER);
         frame.setSize(640, 320);
         frame.setVisible(true);
      });
   }
}
