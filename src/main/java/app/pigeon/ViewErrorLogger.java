package app.pigeon;

/**
 * One class serves nine error-logging callbacks, and kind picks the tag. Kinds 0 to 2 log through
 * WebLog.logError; kinds 3 to 7 and any other value log through w6.E_2.l. Every branch returns
 * J6.l_2.a.
 */
public final class ViewErrorLogger extends X6.k_2 implements W6.l_2 {
    public final int kind;
    public final Object logTag;

    public ViewErrorLogger(int kind, Object logTag) {
        super(1);
        this.kind = kind;
        this.logTag = logTag;
    }

    @Override
    public final Object b(Object result) {
        switch (this.kind) {
            case 0: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object2 = J6.f_2.a(object);
                    WebLog.logError("View", viewErrorLogger.logTag, (Throwable)object2);
                }
                return J6.l_2.a;
            }
            case 1: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object3 = J6.f_2.a(object);
                    WebLog.logError("SslError", viewErrorLogger.logTag, (Throwable)object3);
                }
                return J6.l_2.a;
            }
            case 2: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object4 = J6.f_2.a(object);
                    WebLog.logError("WebViewPoint", viewErrorLogger.logTag, (Throwable)object4);
                }
                return J6.l_2.a;
            }
            case 3: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object5 = J6.f_2.a(object);
                    w6.E_2.l("CameraPermissionsError", viewErrorLogger.logTag, (Throwable)object5);
                }
                return J6.l_2.a;
            }
            case 4: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object6 = J6.f_2.a(object);
                    w6.E_2.l("ResolutionStrategy", viewErrorLogger.logTag, (Throwable)object6);
                }
                return J6.l_2.a;
            }
            case 5: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object7 = J6.f_2.a(object);
                    w6.E_2.l("Analyzer", viewErrorLogger.logTag, (Throwable)object7);
                }
                return J6.l_2.a;
            }
            case 6: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object8 = J6.f_2.a(object);
                    w6.E_2.l("CameraControl", viewErrorLogger.logTag, (Throwable)object8);
                }
                return J6.l_2.a;
            }
            case 7: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object9 = J6.f_2.a(object);
                    w6.E_2.l("CameraCharacteristicsKey", viewErrorLogger.logTag, (Throwable)object9);
                }
                return J6.l_2.a;
            }
            // Any kind above 7, or any negative kind, logs under CameraInfo.
            default: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object10 = J6.f_2.a(object);
                    w6.E_2.l("CameraInfo", viewErrorLogger.logTag, (Throwable)object10);
                }
                return J6.l_2.a;
            }
        }
    }
}
