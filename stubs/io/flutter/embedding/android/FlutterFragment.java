// Stand-in for the Flutter embedding's FlutterFragment: holds what its builder was given; the
// activity stand-in starts the engine from it.
package io.flutter.embedding.android;

import java.util.List;

import io.flutter.embedding.engine.FlutterShellArgs;

/**
 * Unlike Flutter's FlutterFragment, this class extends no Fragment and keeps its builder's values
 * in fields, not in an arguments Bundle.
 */
public class FlutterFragment {
    public final String dartEntrypoint;
    public final String dartLibraryUri;
    public final List<String> dartEntrypointArgs;
    public final String initialRoute;
    public final boolean handleDeeplinking;
    public final String appBundlePath;
    public final FlutterShellArgs shellArgs;
    public final RenderMode renderMode;
    public final TransparencyMode transparencyMode;
    public final boolean shouldAttachEngineToActivity;
    public final boolean shouldDelayFirstAndroidViewDraw;

    FlutterFragment(NewEngineFragmentBuilder b) {
        dartEntrypoint = b.dartEntrypoint;
        dartLibraryUri = b.dartLibraryUri;
        dartEntrypointArgs = b.dartEntrypointArgs;
        initialRoute = b.initialRoute;
        handleDeeplinking = b.handleDeeplinking;
        appBundlePath = b.appBundlePath;
        shellArgs = b.shellArgs;
        renderMode = b.renderMode;
        transparencyMode = b.transparencyMode;
        shouldAttachEngineToActivity = b.shouldAttachEngineToActivity;
        shouldDelayFirstAndroidViewDraw = b.shouldDelayFirstAndroidViewDraw;
    }

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    public static class NewEngineFragmentBuilder {
        private String dartEntrypoint = "main";
        private String dartLibraryUri;
        private List<String> dartEntrypointArgs;
        private String initialRoute = "/";
        private boolean handleDeeplinking;
        private String appBundlePath;
        private FlutterShellArgs shellArgs;
        private RenderMode renderMode = RenderMode.surface;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;
        private boolean shouldAttachEngineToActivity = true;
        private boolean shouldDelayFirstAndroidViewDraw;

        public NewEngineFragmentBuilder dartEntrypoint(String value) { dartEntrypoint = value; return this; }

        public NewEngineFragmentBuilder dartLibraryUri(String value) { dartLibraryUri = value; return this; }

        public NewEngineFragmentBuilder dartEntrypointArgs(List<String> value) { dartEntrypointArgs = value; return this; }

        public NewEngineFragmentBuilder initialRoute(String value) { initialRoute = value; return this; }

        public NewEngineFragmentBuilder handleDeeplinking(boolean value) { handleDeeplinking = value; return this; }

        public NewEngineFragmentBuilder appBundlePath(String value) { appBundlePath = value; return this; }

        public NewEngineFragmentBuilder flutterShellArgs(FlutterShellArgs value) { shellArgs = value; return this; }

        public NewEngineFragmentBuilder renderMode(RenderMode value) { renderMode = value; return this; }

        public NewEngineFragmentBuilder transparencyMode(TransparencyMode value) { transparencyMode = value; return this; }

        public NewEngineFragmentBuilder shouldAttachEngineToActivity(boolean value) { shouldAttachEngineToActivity = value; return this; }

        public NewEngineFragmentBuilder shouldDelayFirstAndroidViewDraw(boolean value) { shouldDelayFirstAndroidViewDraw = value; return this; }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            // This always builds a plain FlutterFragment, so asking for a subclass T gives a
            // ClassCastException; Flutter's builder instead instantiates the subclass it was
            // given.
            return (T) new FlutterFragment(this);
        }
    }
}
