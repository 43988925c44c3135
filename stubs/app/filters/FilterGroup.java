// Stand-in for a CameraX camera filter group (CameraX, which no registry serves).
package app.filters;

import java.util.LinkedHashSet;
import java.util.Set;

public class FilterGroup {
    public final Set<Object> entries = new LinkedHashSet<>();
}
