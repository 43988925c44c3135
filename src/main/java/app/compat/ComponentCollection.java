/*
 * Wraps a single untyped value that each method casts to the type it needs: a list of components
 * for the lookup methods, a payload for the one-way binder call in accept, output options for
 * availableBytes, and a navigation controller for the two map warning calls. Only the constructor
 * matching a method's expected type leaves items usable by that method, and a mismatch surfaces as
 * a ClassCastException at the cast. The class serves both as an instance provider, returning items
 * unchanged, and as a remote call.
 */
package app.compat;

import app.api.ClientApi;
import app.binder.BaseProxy;
import app.binder.ParcelUtils;
import app.client.BaseClient;
import app.client.Payload;
import app.component.Component;
import app.output.FileOutputOptions;
import app.output.OpaqueOutputOptions;
import app.output.OutputOptions;
import app.output.UnsupportedOutputOptions;
import app.poi.AmapNaviController;
import app.platform.AppLog;
import app.provider.InstanceProvider;
import app.remote.RemoteCall;
import app.service.ServiceApis;
import app.service.ServiceClient;
import app.service.ServiceProxy;
import app.task.CompletionSource;
import app.pigeon.RouteMapUtil;

import android.os.Parcel;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Holds a single value that the methods below read as a component list, output options,
// a payload to send, or a navigation controller.
public final class ComponentCollection implements InstanceProvider, RemoteCall {
    /**
     * Holds whichever value the chosen constructor stored; the list constructor makes it an
     * ArrayList of components.
     */
    public Object items;

    public ComponentCollection(List items) {
        // Copies the list, so later changes to the caller's list do not reach this collection.
        this.items = new ArrayList<>(items);
    }

    /**
     * Matches subclasses too: asking for a base type is true if any component extends it; an empty
     * list gives false.
     */
    public boolean hasInstanceOf(Class<?> clazz) {
        for (Component c : (ArrayList<Component>) items) {
            if (clazz.isAssignableFrom(c.getClass())) {
                return true;
            }
        }
        return false;
    }

    public Component findFirst(Class<?> clazz) {
        for (Component c : (ArrayList<Component>) items) {
            // Unlike hasInstanceOf, this needs the exact runtime class, so a subclass of clazz is
            // skipped; null if none match.
            if (c.getClass() == clazz) {
                return c;
            }
        }
        return null;
    }

    /** All components assignable to the given type. */
    public ArrayList<Component> filterByType(Class<?> clazz) {
        // Keeps list order; returns an empty list rather than null when nothing matches.
        ArrayList<Component> result = new ArrayList<>();
        for (Component c : (ArrayList<Component>) items) {
            if (clazz.isAssignableFrom(c.getClass())) {
                result.add(c);
            }
        }
        return result;
    }

    /**
     * Returns class names of all components, joined with " | ".
     */
    public static String describeItems(ComponentCollection collection) {
        ArrayList<String> names = new ArrayList<>();
        // Uses simple names, so two classes with the same name in different packages print the
        // same.
        for (Component c : (ArrayList<Component>) collection.items) {
            names.add(c.getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = names.iterator(); it.hasNext(); ) {
            sb.append(it.next());
            // Adds the separator only between names, e.g. A and B give "A | B", one name gives
            // "A", none give "".
            if (it.hasNext()) sb.append(" | ");
        }
        return sb.toString();
    }

    public ComponentCollection(Object components) {
        // Stores the value itself without copying; list-based methods need it to be an ArrayList
        // of components.
        this.items = components;
    }

    /**
     * Leaves items null, which accept sends as the absent-payload marker.
     */
    public ComponentCollection() {}

    @Override
    public Object get() {
        return items;
    }

    // Writes the held payload into a one-way binder call, then completes the callback.
    @Override
    public void accept(Object client, Object callback) {
        try {
            BaseClient serviceClient = (ServiceClient) client;
            CompletionSource source = (CompletionSource) callback;
            ClientApi api = ServiceApis.clientApi;
            BaseProxy proxy = (ServiceProxy) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving side can verify the descriptor
            // before reading.
            parcel.writeInterfaceToken(proxy.descriptor);
            int version = ParcelUtils.version;
            Payload payload = (Payload) items;
            // A leading int flags presence: 0 for null, 1 followed by the payload's own fields, so
            // the reader knows whether to unmarshal one.
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1, flag 1 = one-way.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel returns even when transact throws.
                parcel.recycle();
            }
            // The callback completes with null right after sending, since a one-way call yields no
            // reply to wait for.
            source.setResult(null);
        } catch (Throwable thrown) {
            // Passes checked exceptions such as RemoteException out unchanged; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public long availableBytes() {
        OutputOptions options = (OutputOptions) this.items;
        try {
            if (options instanceof FileOutputOptions) {
                // Measures the folder that will hold the file, since the file itself may not exist
                // yet.
                File outputFolder = ((FileOutputOptions) options).target.getFile().getParentFile();
                String path = outputFolder.getPath();
                return new StatFs(path).getAvailableBytes();
            } else if (options instanceof UnsupportedOutputOptions) {
                // Throwing null raises a NullPointerException, which the catch below logs, so this
                // case returns Long.MAX_VALUE.
                throw null;
            } else if (options instanceof OpaqueOutputOptions) {
                // Nothing to measure; falls through to Long.MAX_VALUE.
            } else {
                // AssertionError is an Error, not a RuntimeException, so it escapes the catch and
                // reaches the caller.
                throw new AssertionError("Unknown OutputOptions: " + options);
            }
        } catch (RuntimeException exception) {
            // Any runtime failure, including a missing parent folder, is logged and the method
            // falls back to Long.MAX_VALUE.
            AppLog.warn("OutputStorageImpl", "Fail to access the available bytes.", exception);
        }
        // Returns max long value if the available storage size can't be read.
        return Long.MAX_VALUE;
    }

    public void setVisibility(int visibility) {
        HashMap args = new HashMap();
        args.put("visibility", visibility);
        args.put("function", "setVisibility");
        ((AmapNaviController) this.items).sendToJs("mapEleDogWarningView", args);
    }

    public void setWarningInfo(int distance, int limitSpeed, String typeDesc) {
        HashMap args = new HashMap();
        args.put("typeDesc", typeDesc);
        // Adds distance and limitSpeed to args under those key names before the function name is
        // set.
        RouteMapUtil.putEntries(distance, args, "distance", limitSpeed, "limitSpeed");
        args.put("function", "setWarningInfo");
        ((AmapNaviController) this.items).sendToJs("mapEleDogWarningView", args);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The caller's T is inferred as an unchecked type, so the checked exception needs no
        // throws clause at the call site.
        throw (T) thrown;
    }
}
