package app.pigeon;

/**
 * One class serves nine error-logging callbacks, and kind picks the tag. Kinds 0 to 2 log through
 * WebLog.logError; kinds 3 to 7 and any other value log through w6.E_2.l. Every branch returns
 * J6.l_2.a whatever the result.
 */
public final class CallbackErrorLogger extends X6.k_2 implements W6.l_2 {
    public final int kind;
    public final Object logTag;

    public CallbackErrorLogger(int kind, Object logTag) {
        super(1);
        this.kind = kind;
        this.logTag = logTag;
    }

    @Override
    public final Object b(Object result) {
        switch (this.kind) {
            case 0: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                // Only a failure wrapper is unwrapped, and its content is cast to Throwable.
                if (object instanceof J6.f_2.a_2) {
                    Object object2 = J6.f_2.a(object);
                    WebLog.logError("CustomViewCallback", callbackErrorLogger.logTag, (Throwable)object2);
                }
                return J6.l_2.a;
            }
            case 1: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object3 = J6.f_2.a(object);
                    WebLog.logError("SslErrorHandler", callbackErrorLogger.logTag, (Throwable)object3);
                }
                return J6.l_2.a;
            }
            case 2: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object4 = J6.f_2.a(object);
                    WebLog.logError("WebResourceErrorCompat", callbackErrorLogger.logTag, (Throwable)object4);
                }
                return J6.l_2.a;
            }
            case 3: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object5 = J6.f_2.a(object);
                    w6.E_2.l("Camera", callbackErrorLogger.logTag, (Throwable)object5);
                }
                return J6.l_2.a;
            }
            case 4: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object6 = J6.f_2.a(object);
                    w6.E_2.l("ImageCapture", callbackErrorLogger.logTag, (Throwable)object6);
                }
                return J6.l_2.a;
            }
            case 5: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object7 = J6.f_2.a(object);
                    w6.E_2.l("UseCase", callbackErrorLogger.logTag, (Throwable)object7);
                }
                return J6.l_2.a;
            }
            case 6: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object8 = J6.f_2.a(object);
                    w6.E_2.l("CameraIntegerRange", callbackErrorLogger.logTag, (Throwable)object8);
                }
                return J6.l_2.a;
            }
            case 7: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object9 = J6.f_2.a(object);
                    w6.E_2.l("ResolutionFilter", callbackErrorLogger.logTag, (Throwable)object9);
                }
                return J6.l_2.a;
            }
            // Any kind above 7, or any negative kind, logs under MeteringPoint.
            default: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = ((J6.f_2)result).a;
                if (object instanceof J6.f_2.a_2) {
                    Object object10 = J6.f_2.a(object);
                    w6.E_2.l("MeteringPoint", callbackErrorLogger.logTag, (Throwable)object10);
                }
                return J6.l_2.a;
            }
        }
    }
}
