// Stand-in for the host program's metadata holder: reads the file with metadata-extractor.
package se.datadosen.milenix;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Metadata;

import java.io.File;

public class AlbumObjectMetadata {

   private File file;

   public AlbumObjectMetadata(File file) {
      this.file = file;
   }

   /** The file's metadata, or null for a folder or a file the library can't read */
   public Metadata getMetadata() {
      if (file.isDirectory())
         return null;
      try {
         return ImageMetadataReader.readMetadata(file);
      } catch (ImageProcessingException ex) {
         return null;
      }
   }
}
