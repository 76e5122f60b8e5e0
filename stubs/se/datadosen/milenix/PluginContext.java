// Stand-in for the host program's context handed to a plug-in: holds the edit panel.
package se.datadosen.milenix;

public class PluginContext {

   private EditPanel editPanel = new EditPanel();

   public EditPanel getEditPanel() {
      return editPanel;
   }
}
