// Stand-in for the host program's edit panel: a tabbed pane that hands the selected object to its listeners.
package se.datadosen.milenix;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class EditPanel extends JTabbedPane {

   private List<EditListener> listeners = new ArrayList<>();

   public void addCustomTab(String title, JComponent tab) {
      addTab(title, tab);
   }

   public void removeCustomTab(JComponent tab) {
      remove(tab);
   }

   public void addEditListener(EditListener listener) {
      listeners.add(listener);
   }

   public void setAlbumObject(AlbumObject ao) {
      for (EditListener listener : listeners)
         listener.setAlbumObject(ao);
   }
}
