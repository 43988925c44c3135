// Stand-in for CameraX's UseCaseAttachState (CameraX, which no registry serves).
package app.cameraimpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class UseCaseAttachments {
    /** Attached use cases by id, with their session configuration. */
    public final Map<String, Object> attachedUseCases = new LinkedHashMap<>();
    public final Set<String> activeUseCases = new LinkedHashSet<>();

    public boolean isAttached(String useCaseId) {
        return attachedUseCases.containsKey(useCaseId);
    }

    public Collection<Object> getAttachedConfigs() {
        return new ArrayList<>(attachedUseCases.values());
    }

    public Collection<Object> getActiveConfigs() {
        ArrayList<Object> configs = new ArrayList<>();
        for (Map.Entry<String, Object> entry : attachedUseCases.entrySet()) {
            if (activeUseCases.contains(entry.getKey())) {
                configs.add(entry.getValue());
            }
        }
        return configs;
    }
}
