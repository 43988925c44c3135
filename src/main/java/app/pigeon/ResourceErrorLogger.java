package app.pigeon;

/**
 * One class serves eight error-logging callbacks, and kind picks the tag. Kinds 0 to 2 log through
 * WebLog.logError; kinds 3 to 6 and any other value log through w6.E_2.l. Every branch returns
 * J6.l_2.a.
 */
public final class ResourceErrorLogger extends X6.k_2 implements W6.l_2 {
    public final int kind;
    public final Object logTag;

    public ResourceErrorLogger(int kind, Object logTag) {
        super(1);
        this.kind = kind;
        this.logTag = logTag;
    }

    @Override
    public final Object b(Object result) {
        switch (this.kind) {
            case 0: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object2 = J6.f_2.a(object);
                    WebLog.logError("WebResourceRequest", resourceErrorLogger.logTag, (Throwable)object2);
                }
                return J6.l_2.a;
            }
            case 1: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object3 = J6.f_2.a(object);
                    WebLog.logError("SslCertificateDName", resourceErrorLogger.logTag, (Throwable)object3);
                }
                return J6.l_2.a;
            }
            case 2: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object4 = J6.f_2.a(object);
                    WebLog.logError("ConsoleMessage", resourceErrorLogger.logTag, (Throwable)object4);
                }
                return J6.l_2.a;
            }
            case 3: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object5 = J6.f_2.a(object);
                    w6.E_2.l("Preview", resourceErrorLogger.logTag, (Throwable)object5);
                }
                return J6.l_2.a;
            }
            case 4: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object6 = J6.f_2.a(object);
                    w6.E_2.l("ResolutionSelector", resourceErrorLogger.logTag, (Throwable)object6);
                }
                return J6.l_2.a;
            }
            case 5: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object7 = J6.f_2.a(object);
                    w6.E_2.l("CameraStateStateError", resourceErrorLogger.logTag, (Throwable)object7);
                }
                return J6.l_2.a;
            }
            case 6: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object8 = J6.f_2.a(object);
                    w6.E_2.l("FocusMeteringActionBuilder", resourceErrorLogger.logTag, (Throwable)object8);
                }
                return J6.l_2.a;
            }
            // Any kind above 6, or any negative kind, logs under VideoRecordEventStart.
            default: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object9 = J6.f_2.a(object);
                    w6.E_2.l("VideoRecordEventStart", resourceErrorLogger.logTag, (Throwable)object9);
                }
                return J6.l_2.a;
            }
        }
    }
}
