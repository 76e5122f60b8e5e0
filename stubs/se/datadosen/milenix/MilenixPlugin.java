// Stand-in for the host program's plug-in interface.
package se.datadosen.milenix;

public interface MilenixPlugin {

   void init(PluginContext context);
}
