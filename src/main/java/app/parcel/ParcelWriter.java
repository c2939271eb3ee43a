/*
 * Writes and scans key-tagged entries in an Android Parcel, each beginning with an int size and an
 * int key. startEntry writes a header with a zero size, and when the next entry starts it returns
 * to patch the previous entry's real size. containsKey walks headers from position toward
 * endPosition, jumping by each stored size. indented() returns a nested writer over the same
 * parcel and caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.datastore.preferences.protobuf.U_2;

public final class ParcelWriter extends AdditionalRequirements {
    public final int endPosition;

    public int position;
    public final Parcel parcel;
    public final int startPosition;
    /**
     * Maps each started key to the parcel offset of its header, which startEntry seeks back to
     * when patching the size; a repeated key overwrites its earlier offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Key of the entry whose size is still unpatched; -1 means no entry has been started.
     */
    public int currentStart = -1;
    public int currentKey = -1;

    public final String indent;



    public ParcelWriter(final Parcel parcel)
    {
        // Starts at the parcel's current data position and may scan up to its current data size,
        // with an empty indent.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new s.a(), new s.a(), new s.a());
    }

    public ParcelWriter(final Parcel parcel, final int startPosition, final int endPosition, final String indent,
                         final s.a readCache,
                         final s.a writeCache,
                         final s.a parcelizerCache)
    {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        position = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter indented()
    {
        final var parcel = this.parcel;
        final var nestedStartPosition = parcel.dataPosition();
        // If this writer has not scanned past its start, the nested writer may run to this
        // writer's end; otherwise it is bounded by the current scan position.
        final var nestedEndPosition = (position == startPosition) ? (endPosition) : (position);

        final var indent = U_2.s(new StringBuilder(), this.indent, "  ");
        final var readCache = this.readCache;
        final var writeCache = this.writeCache;
        final var parcelizerCache = this.parcelizerCache;

        return new ParcelWriter(parcel, nestedStartPosition, nestedEndPosition, indent, readCache, writeCache, parcelizerCache);
    }

    @Override
    public final boolean containsKey(final int keyToFind)
    {
        while(position < endPosition)
        {
            if(currentKey == keyToFind)
            {
              return true;
            }
            else if(String.valueOf(currentKey).compareTo(String.valueOf(keyToFind)) > 0)
            {
                return false;
            }

            final var position = this.position;
            parcel.setDataPosition(position);
            final var size = parcel.readInt();
            currentKey = parcel.readInt();
            // Sizes count from the header start, so adding the size to the entry's offset lands on
            // the next header.
            this.position = position + size;
        }

        return currentKey == keyToFind;
    }



    @Override
    public final void startEntry(final int key)
    {
        if(currentStart >= 0)
        {
            final var start = positions.get(currentStart);
            final var parcel = this.parcel;
            final var end = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The stored size includes the 8-byte header. For example, an entry started at offset
            // 100 with 12 bytes written after its header gives 120 - 100 = 20.
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }

        currentStart = key;

        positions.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
