/*
 * Shows a read-only text summary of an album object's camera and exposure metadata and adds or
 * removes itself as a custom tab in the plugin context's edit panel. setAlbumObject stores the
 * object, rebuilds the text through toString, and uses the showing flag to toggle the tab.
 * toString reads the EXIF directory through the metadata-extractor classes and, when present,
 * Nikon makernote tags; it fills a StringBuilder one line at a time.
 */
package net.milenix.jcamerainfo;

import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifDescriptor;
import com.drew.metadata.exif.ExifDirectory;
import com.drew.metadata.exif.NikonType2MakernoteDirectory;

import java.awt.BorderLayout;
import java.awt.SystemColor;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import se.datadosen.imaging.exif.ImageInfoFormatter;
import se.datadosen.milenix.AlbumObject;
import se.datadosen.milenix.EditListener;
import se.datadosen.milenix.Msg;
import se.datadosen.milenix.PluginContext;

/**
 * Displays information about an album object
 * Camera make, model, lens, exposure information etc
 *
 */
public class JCameraInfoPanel extends JPanel implements EditListener {

   private AlbumObject ao;
   private JTextArea content = new JTextArea();
   private DecimalFormat twoDec = new DecimalFormat("0.##");
   private ImageInfoFormatter formatter = new ImageInfoFormatter();
   private PluginContext context;
   /**
    * Whether this panel is currently added as a tab, so that addCustomTab and removeCustomTab are
    * called only when the folder state changes.
    */
   private boolean showing = false;
   
   public JCameraInfoPanel(PluginContext context) {
      this.context = context;
      init();
   }
   
   /**
    * String representation of the album object
    */
   @Override
   public String toString() {
      // ao must already be set; setAlbumObject assigns it before calling this method.
      Metadata meta = ao.getMetadata().getMetadata();
      // The formatter must be given this object's metadata before the 35mm focal length lookup
      // below.
      formatter.setMetadata(meta);
      StringBuilder buf = new StringBuilder();
      buf.append(ao.getName() + "\n"); // The filename
      // Without an EXIF directory, the text is only the filename line.
      if (meta != null && meta.containsDirectory(ExifDirectory.class)) {
         Directory dir = meta.getDirectory(ExifDirectory.class);
         if (!dir.containsTag(ExifDirectory.TAG_MODEL))
            return buf.toString(); // No camera model, only the filename is shown
         ExifDescriptor desc = new ExifDescriptor(dir);
         try {
            buf.append(dir.getDescription(ExifDirectory.TAG_DATETIME_ORIGINAL)+"\n"); // The original date
            buf.append(desc.getDescription(ExifDirectory.TAG_MAKE)+" - "+
                       desc.getDescription(ExifDirectory.TAG_MODEL)+"\n"); // Make and model
            // Lens information
            // Presently only Nikon-specific finding the lens type
            Directory nikon = null;
            // nikon stays null unless a Nikon type 2 makernote exists, so both Nikon-only
            // additions are skipped for other cameras.
            if (meta.containsDirectory(NikonType2MakernoteDirectory.class))
               nikon = meta.getDirectory(NikonType2MakernoteDirectory.class);
            if (nikon != null)
               buf.append(nikon.getDescription(NikonType2MakernoteDirectory.TAG_NIKON_TYPE2_LENS)+"\n"); // Nikon lens tag (0x0084)
            // getInt throws MetadataException when a dimension tag cannot be read, which sends
            // control to the catch block. The disk size is bytes divided by 1024 twice, and "0.##"
            // keeps at most two decimals with no trailing zeros. For example, 3670016 bytes gives
            // 3.5, shown as "3.5 MB", and 2097152 bytes gives "2 MB".
            buf.append("("+dir.getInt(ExifDirectory.TAG_EXIF_IMAGE_WIDTH)
                          +" x "+
                       dir.getInt(ExifDirectory.TAG_EXIF_IMAGE_HEIGHT)+") - "+
                       twoDec.format(ao.getFile().length()/1024f/1024f)+" MB \n"); // Pixel size and disk size
            buf.append(desc.getFocalLengthDescription()); // Focal length
            // If available also include 35mm equivalent focal length
            String focalLength35mm = (String)formatter.format(ExifDirectory.TAG_35MM_FILM_EQUIV_FOCAL_LENGTH);
            // The formatter returns null when the 35mm tag is absent, so the bracketed equivalent
            // is added only when it exists.
            if (focalLength35mm != null)
               buf.append(" (\u223c"+focalLength35mm+")");
            buf.append('\n');
            buf.append(desc.getExposureModeDescription()+
                       " (ISO "+
                       desc.getIsoEquivalentDescription()+")\n");
            buf.append(desc.getExposureTimeDescription()+" - "+
                       desc.getFNumberDescription()+"\n");
            // The white balance line ends without a newline, because it is the last line.
            buf.append(desc.getExposureBiasDescription()+" - "+
                       dir.getDescription(ExifDirectory.TAG_WHITE_BALANCE_MODE));
            if (nikon != null)
               buf.append("("+nikon.getDescription(NikonType2MakernoteDirectory.TAG_NIKON_TYPE2_CAMERA_WHITE_BALANCE)+")"); // Nikon white balance tag (0x0005)
         } catch (MetadataException ex) {
            // Any text already in the buffer is discarded, and the whole panel then shows only the
            // error message.
            System.err.println(ex);
            return "Error extracting metadata";
         }
      }
      return buf.toString();
   }
   
   
   // AlbumObject is connected to the panel
   public void setAlbumObject(AlbumObject ao) {
      this.ao = ao;
      // The text is rebuilt for every object, including folders, before the tab is shown or
      // hidden.
      content.setText(toString());
      // Folders hide the tab and all other objects show it. Because of the showing flag, repeated
      // calls with the same kind of object add or remove the tab only once.
      if (ao.isFolder() && showing) {
         context.getEditPanel().removeCustomTab(this); // Remove the panel if visible
         showing = false;
      }  else if (!ao.isFolder() && !showing){
         context.getEditPanel().addCustomTab(Msg.get("edit.camera"), this); // Add the panel if not visible
         showing = true;
      }  
   }

   /**
    * Initiates the content of the panel
    */
   private void init() {
      setLayout(new BorderLayout());
      // Making the area non-opaque lets the panel's SystemColor.text background show through.
      content.setOpaque(false);
      content.setFont(new JTextField().getFont());
      content.setForeground(SystemColor.darkGray);
      setBackground(SystemColor.text);
      setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
      content.setFont(content.getFont().deriveFont(11f));
      content.setEditable(false);
      // The tooltip lists the lines in the order toString appends them.
      content.setToolTipText("<html>File name<br>" +
                             "Original date<br>" +
                             "Camera make - model<br>" +
                             "Lens type (if available)<br>" +
                             "(Pixel size) - Disk size<br>" +
                             "Focal length (35mm equivalent)<br>" +
                             "Exposure mode (ISO equivalent)<br>" +
                             "Exposure time - FNumber<br>" +
                             "Exposure bias - W. bal. mode (Temp)</html>");
      add(content, BorderLayout.CENTER);
      validate();
   }

}
