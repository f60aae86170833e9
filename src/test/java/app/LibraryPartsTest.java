/*
 * Tests three small library parts under Robolectric. The first is a ParcelVersionedParcel round
 * trip keyed by field id. The second is an InitializerViewModelFactory that builds only its
 * registered class. The third is a DispatchTask that schedules an event only when the context's
 * backend name is registered. Each test builds its inputs directly and checks what the part hands
 * back.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.media.DispatchTask;
import app.parcel.ParcelVersionedParcel;
import app.viewmodel.Initializer;
import app.viewmodel.InitializerViewModelFactory;
import app.viewmodel.MutableCreationExtras;
import callbacks.ScheduleCallback;
import scheduling.EventScheduler;
import transport.TransportContext;
import transport.TransportEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void versionedParcelFieldsRoundTrip() {
        Parcel parcel = Parcel.obtain();
        // Each value is written under a field id so the reader can find it by id. closeField ends
        // the last field before the parcel is rewound.
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.writeString("tv", 1);
        out.writeInt(42, 2);
        out.writeByteArray(new byte[] {7, 8}, 3);
        // Writes 2 bytes starting at offset 1 under field 4, so reading field 4 gives {6, 7}.
        out.writeByteArray(new byte[] {5, 6, 7, 8}, 1, 2, 4);
        out.closeField();

        // Rewinding to position 0 lets a new reader over the same parcel see the fields from the
        // start.
        parcel.setDataPosition(0);
        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
        assertEquals("tv", in.readString(null, 1));
        assertEquals(42, in.readInt(0, 2));
        assertArrayEquals(new byte[] {7, 8}, in.readByteArray(null, 3));
        assertArrayEquals(new byte[] {6, 7}, in.readByteArray(null, 4));
        // An absent field gives the default.
        assertEquals(-1, in.readInt(-1, 9));
        parcel.recycle();
    }

    @Test
    public void initializerFactoryCreatesOnlyTheExactClass() {
        // The factory holds one initializer for SavedStateHandlesVM and matches the requested
        // class exactly. Asking for the superclass ViewModel therefore throws
        // IllegalArgumentException, and the overload without CreationExtras throws
        // UnsupportedOperationException.
        InitializerViewModelFactory factory = new InitializerViewModelFactory(new Initializer<>(SavedStateHandlesVM.class));

        assertTrue(factory.create(SavedStateHandlesVM.class, new MutableCreationExtras()) instanceof SavedStateHandlesVM);
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class, CreationExtras.Empty.INSTANCE));
        assertThrows(UnsupportedOperationException.class, () -> factory.create(SavedStateHandlesVM.class));
    }

    @Test
    public void dispatchTaskSchedulesOnlyForAKnownBackend() {
        EventScheduler scheduler = new EventScheduler();
        TransportEvent decorated = new TransportEvent("decorated", new byte[0]);
        // The "cct" backend maps every event to the fixed decorated event, so the known context's
        // scheduled list must hold that event, not the original.
        scheduler.backendRegistry.put("cct", event -> decorated);
        List<Exception> results = new ArrayList<>();
        ScheduleCallback callback = results::add;
        TransportContext known = new TransportContext("cct");
        TransportContext unknown = new TransportContext("other");

        // Each run reports through the callback: null on success, or the exception on failure.
        // results therefore holds one entry per task, in run order.
        new DispatchTask(scheduler, known, callback, new TransportEvent("event", new byte[0]), 1).run();
        new DispatchTask(scheduler, unknown, callback, new TransportEvent("event", new byte[0]), 1).run();

        assertEquals(Collections.singletonList(decorated), scheduler.scheduled.get(known));
        assertFalse(scheduler.scheduled.containsKey(unknown));
        assertNull(results.get(0));
        // The error message quotes the backend name that was not registered.
        assertEquals("Transport backend 'other' is not registered", results.get(1).getMessage());
        assertTrue(results.get(1) instanceof IllegalArgumentException);
    }
}
