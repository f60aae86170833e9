/*
 * Adapts an Android Parcel to VersionedParcel by writing each field as a frame: an int size, an
 * int field id, then the payload. setOutputField opens a frame with a placeholder size and
 * closeField patches it, so writers call setOutputField before each field's values, and the last
 * frame is patched only when closeField runs. On reading, readField walks frame headers from
 * mNextRead to find a field id and leaves the Parcel at that field's payload; the other read and
 * write methods pass straight through to the Parcel.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import strings.StringConcat;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final String mPrefix;
    public final Parcel mParcel;
    /**
     * mParentStart and mParentEnd bound the frames this instance may read; scanning stops once
     * mNextRead reaches mParentEnd.
     */
    public final int mParentEnd;
    public final int mParentStart;
    /**
     * Field id of the frame being written, or -1 while none is open, in which case closeField does
     * nothing.
     */
    public int mCurrentField = -1;
    /**
     * Offset of the next frame header to read; starts at mParentStart and grows by each frame's
     * size.
     */
    public int mNextRead;
    /**
     * Id from the frame header read last, -1 before any has been read.
     */
    public int mFrameRead = -1;
    /**
     * Maps a field id to the offset of its size placeholder so closeField can patch it; writing
     * the same id twice keeps the later offset.
     */
    public final SparseIntArray mPositionLookup = new SparseIntArray();

    /**
     * Spans from the Parcel's current position to its data size, with an empty prefix and new
     * empty reflection caches.
     */
    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.mParcel = parcel;
        this.mParentStart = start;
        this.mParentEnd = end;
        this.mNextRead = start;
        this.mPrefix = prefix;
    }

    @Override
    public final void closeField() {
        // The size covers header and payload: a frame opened at offset 100 with one int written
        // ends at 112, so 12 is written at 100, then the position is restored so writing continues
        // after the payload.
        int currentField = this.mCurrentField;
        if (currentField >= 0) {
            int position = this.mPositionLookup.get(currentField);
            int dataPosition = this.mParcel.dataPosition();
            this.mParcel.setDataPosition(position);
            this.mParcel.writeInt(dataPosition - position);
            this.mParcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final VersionedParcel createSubParcel() {
        Parcel parcel = this.mParcel;
        int dataPosition = parcel.dataPosition();
        // The child starts at the current position and ends where the next frame begins; if no
        // frame has been read, mNextRead still equals mParentStart, so the parent's end is used.
        int end = this.mNextRead;
        if (end == this.mParentStart) {
            end = this.mParentEnd;
        }
        // The reflection caches are shared with the child; only the prefix grows, by two spaces.
        return new ParcelVersionedParcel(parcel, dataPosition, end, StringConcat.concat(new StringBuilder(), this.mPrefix, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        return this.mParcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        // A length of -1, which writeByteArray writes for null, yields null; 0 yields an empty
        // array.
        int readInt = this.mParcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.mParcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override
    public final boolean readField(int fieldId) {
        // Skip frame by frame until the requested field is found or passed
        while (true) {
            int nextRead = this.mNextRead;
            if (nextRead >= this.mParentEnd) {
                // At the end of the range only the frame read last can match.
                return this.mFrameRead == fieldId;
            }
            int frameRead = this.mFrameRead;
            // A match on the frame already read returns without seeking, so asking again for the
            // current field leaves the position alone.
            if (frameRead == fieldId) {
                return true;
            }
            // Ids are compared as decimal text, so frame 3 ends a search for 2, while frame 10
            // does not end a search for 9 because "10" sorts before "9".
            if (String.valueOf(frameRead).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Seeks to the next header, reads size then id, and advances mNextRead by the size,
            // which already includes the two-int header, leaving the Parcel at the payload.
            this.mParcel.setDataPosition(this.mNextRead);
            int readInt = this.mParcel.readInt();
            this.mFrameRead = this.mParcel.readInt();
            this.mNextRead = readInt + this.mNextRead;
        }
    }

    @Override
    public final int readInt() {
        return this.mParcel.readInt();
    }

    /**
     * Parcelables and bundles are loaded with this class's class loader.
     */
    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.mParcel.readString();
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.mParcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.mParcel.writeInt(bytes.length);
            this.mParcel.writeByteArray(bytes);
        } else {
            this.mParcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.mParcel, 0);
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Closing first patches the previous frame's size before this frame starts.
        closeField();
        this.mCurrentField = fieldId;
        this.mPositionLookup.put(fieldId, this.mParcel.dataPosition());
        // The 0 is a placeholder that closeField overwrites with the frame size.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final void writeInt(int value) {
        this.mParcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.mParcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        this.mParcel.writeString(value);
    }

    /**
     * The prefix is the slice length, not the whole array's, so readByteArray reads back exactly
     * the slice; -1 marks null.
     */
    @Override
    public final void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            this.mParcel.writeInt(length);
            this.mParcel.writeByteArray(bytes, offset, length);
        } else {
            this.mParcel.writeInt(-1);
        }
    }

    @Override
    public final void writeLong(long value) {
        this.mParcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        this.mParcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        this.mParcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder binder) {
        this.mParcel.writeStrongBinder(binder);
    }

    @Override
    public final void writeStrongInterface(IInterface iface) {
        this.mParcel.writeStrongInterface(iface);
    }

    @Override
    public final void writeBundle(Bundle bundle) {
        this.mParcel.writeBundle(bundle);
    }

    @Override
    public final long readLong() {
        return this.mParcel.readLong();
    }

    @Override
    public final float readFloat() {
        return this.mParcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return this.mParcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.mParcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return this.mParcel.readBundle(ParcelVersionedParcel.class.getClassLoader());
    }
}
