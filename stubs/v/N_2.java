// Stand-in for CameraX's processing capture session state (CameraX is not served), named only by its
// obfuscated name: the session processor and its surfaces.
package v;

import java.util.List;

public final class N_2 {
    public final e0_2 processor;
    public final List<J.P0_2> surfaces;

    public N_2(e0_2 processor, List<J.P0_2> surfaces) {
        this.processor = processor;
        this.surfaces = surfaces;
    }
}
