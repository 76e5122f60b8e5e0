// Stand-in for the host program's album object: wraps one file or folder.
package se.datadosen.milenix;

import java.io.File;

public class AlbumObject {

   private File file;

   public AlbumObject(File file) {
      this.file = file;
   }

   public String getName() {
      return file.getName();
   }

   public File getFile() {
      return file;
   }

   public boolean isFolder() {
      return file.isDirectory();
   }

   public AlbumObjectMetadata getMetadata() {
      return new AlbumObjectMetadata(file);
   }
}
