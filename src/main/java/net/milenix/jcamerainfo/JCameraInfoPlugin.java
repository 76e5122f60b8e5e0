package net.milenix.jcamerainfo;

import se.datadosen.milenix.MilenixPlugin;
import se.datadosen.milenix.PluginContext;

/**
 * Starts the plug-in: the camera panel follows the edit panel's selection
 */
public class JCameraInfoPlugin implements MilenixPlugin {

   /**
    * Built once here, this panel is told of every later selection.
    */
   public void init(PluginContext context) {
      context.getEditPanel().addEditListener(new JCameraInfoPanel(context));
   }
}
