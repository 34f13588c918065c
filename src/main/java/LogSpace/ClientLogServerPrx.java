/*
 * Client proxy for four remote operations: logDetail, logFatal, log and usrReport, each returning
 * void. Every operation has a blocking form, with or without a request context map, and an
 * asynchronous form. In the asynchronous form a begin_ overload starts the call and returns an
 * Ice.AsyncResult, which the matching end_ method takes to finish it. The begin_ overloads differ
 * only in how completion is reported: a generic Ice.Callback, the operation's own
 * Callback_ClientLogServer_ class (each extends Ice.OnewayCallback), or functional response,
 * exception and optional sent callbacks.
 */
package LogSpace;

public interface ClientLogServerPrx extends Ice.ObjectPrx
{
    /**
     * Blocking call carrying an int level, a category string and a raw byte payload.
     */
    public void logDetail(int level, String category, byte[] data);
    /**
     * Same call, but the given context map travels with the request.
     */
    public void logDetail(int level, String category, byte[] data, java.util.Map<String, String> context);

    /**
     * Starts logDetail without blocking; keep the returned AsyncResult for end_logDetail.
     */
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data);
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, java.util.Map<String, String> __ctx);
    /**
     * Completion is reported to a generic Ice.Callback object.
     */
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, Ice.Callback __cb);
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    /**
     * Completion is reported to the typed logDetail callback class.
     */
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, Callback_ClientLogServer_logDetail __cb);
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, java.util.Map<String, String> __ctx, Callback_ClientLogServer_logDetail __cb);
    /**
     * Functional form: a no-argument response lambda plus a lambda that receives an Ice.Exception
     * on failure.
     */
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    /**
     * Adds a sent callback that receives a boolean.
     */
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    /**
     * The functional forms also come with a context map, with or without the sent callback.
     */
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] data, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    /**
     * Completes an asynchronous logDetail, given the AsyncResult from a begin_logDetail call.
     */
    public void end_logDetail(Ice.AsyncResult __result);

    /**
     * Sends a single FatalLogInfo structure and follows the same overload pattern as logDetail.
     */
    public void logFatal(FatalLogInfo info);
    public void logFatal(FatalLogInfo info, java.util.Map<String, String> context);

    /**
     * Starts logFatal asynchronously; its result goes to end_logFatal.
     */
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, Ice.Callback __cb);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    /**
     * Completion is reported to the logFatal-specific callback class.
     */
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, Callback_ClientLogServer_logFatal __cb);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, java.util.Map<String, String> __ctx, Callback_ClientLogServer_logFatal __cb);
    /**
     * Functional forms take response and exception lambdas, optionally a sent callback and a
     * context map.
     */
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_logFatal(FatalLogInfo info, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    /**
     * Completes an asynchronous logFatal, given the AsyncResult from begin_logFatal.
     */
    public void end_logFatal(Ice.AsyncResult __result);

    /**
     * Sends only a byte payload, without a level or category.
     */
    public void log(byte[] data);
    public void log(byte[] data, java.util.Map<String, String> context);

    /**
     * Starts log asynchronously; its AsyncResult goes to end_log.
     */
    public Ice.AsyncResult begin_log(byte[] data);
    public Ice.AsyncResult begin_log(byte[] data, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_log(byte[] data, Ice.Callback __cb);
    public Ice.AsyncResult begin_log(byte[] data, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    /**
     * Completion is reported to the log-specific callback class.
     */
    public Ice.AsyncResult begin_log(byte[] data, Callback_ClientLogServer_log __cb);
    public Ice.AsyncResult begin_log(byte[] data, java.util.Map<String, String> __ctx, Callback_ClientLogServer_log __cb);
    /**
     * Functional forms take response and exception lambdas, optionally a sent callback and a
     * context map.
     */
    public Ice.AsyncResult begin_log(byte[] data, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_log(byte[] data, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    public Ice.AsyncResult begin_log(byte[] data, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_log(byte[] data, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    /**
     * Completes an asynchronous log, given the AsyncResult from begin_log.
     */
    public void end_log(Ice.AsyncResult __result);

    /**
     * Sends one UsrReportInfo structure, with or without a context map.
     */
    public void usrReport(UsrReportInfo info);
    public void usrReport(UsrReportInfo info, java.util.Map<String, String> context);

    /**
     * Starts usrReport asynchronously; its AsyncResult goes to end_usrReport.
     */
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, Ice.Callback __cb);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    /**
     * Completion is reported to the usrReport-specific callback class.
     */
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, Callback_ClientLogServer_usrReport __cb);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, java.util.Map<String, String> __ctx, Callback_ClientLogServer_usrReport __cb);
    /**
     * Functional forms take response and exception lambdas, optionally a sent callback and a
     * context map.
     */
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);
    public Ice.AsyncResult begin_usrReport(UsrReportInfo info, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb);

    /**
     * Completes an asynchronous usrReport, given the AsyncResult from begin_usrReport.
     */
    public void end_usrReport(Ice.AsyncResult __result);
}
