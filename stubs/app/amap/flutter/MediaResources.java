// Stand-in for media3's list of media sources (media3 is not served): an entry holds a releasable source.
package app.amap.flutter;

public final class MediaResources {
    private MediaResources() {
    }

    public interface Resource {
        void release();
    }

    public static final class Entry {
        public final Resource resource;

        public Entry(Resource resource) {
            this.resource = resource;
        }
    }
}
