// Stand-in for media3's Bundle encoder interface (media3 is not served).
package service;

import android.os.Bundle;

public interface ServiceConnector {
    Bundle encode(Object payload);
}
