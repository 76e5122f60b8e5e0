// Stand-in for the host program's listener of the selected album object.
package se.datadosen.milenix;

public interface EditListener {

   void setAlbumObject(AlbumObject ao);
}
