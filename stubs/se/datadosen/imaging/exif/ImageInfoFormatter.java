// Stand-in for the host program's EXIF formatter: hands on to metadata-extractor's descriptions.
package se.datadosen.imaging.exif;

import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifDirectory;

public class ImageInfoFormatter {

   private Metadata metadata;

   public void setMetadata(Metadata metadata) {
      this.metadata = metadata;
   }

   /** The EXIF description of the tag, or null where there is no metadata or no such tag */
   public Object format(int tag) throws MetadataException {
      if (metadata == null || !metadata.containsDirectory(ExifDirectory.class))
         return null;
      Directory dir = metadata.getDirectory(ExifDirectory.class);
      return dir.containsTag(tag) ? dir.getDescription(tag) : null;
   }
}
