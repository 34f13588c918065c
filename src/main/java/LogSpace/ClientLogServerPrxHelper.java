/*
 * Client-side proxy for a remote object with four void operations: log, logDetail, logFatal and
 * usrReport. For each operation, every public overload passes its arguments plus two flags and a
 * callback to one private begin_ method. That method gets an OutgoingAsync from the base class,
 * prepares it with the operation name and context, writes the arguments, invokes it and returns it
 * as the AsyncResult. The blocking forms call that method with __synchronous set to true and then
 * wait in the matching end_ method. The static members cast, read and write proxies under the type
 * id "::LogSpace::ClientLogServer".
 */
package LogSpace;

import Ice.ObjectPrxHelperBase;

import IceInternal.Functional_OnewayCallback;

/**
 * getOutgoingAsync, __end, __copyFrom, checkedCastImpl and uncheckedCastImpl are not defined in
 * this class, so they come from ObjectPrxHelperBase; the proxy's connection and default context
 * also live there.
 */
@SuppressWarnings({ "deprecation" })
public final class ClientLogServerPrxHelper extends ObjectPrxHelperBase implements
	ClientLogServerPrx
{
    // Blocking call with no context argument; false for __explicitCtx means no caller context was
    // given, so prepare does not treat null as a supplied map.
    public void log(byte[] info)
    {
	log(info, null, false);
    }

    // Passing true marks __ctx as supplied by the caller, so prepare takes it as the request
    // context for this call even when it is null.
    public void log(byte[] info, java.util.Map<String, String> __ctx)
    {
	log(info, __ctx, true);
    }

    // Waits for the call to finish: begin_log starts it with no callback and __synchronous true,
    // and end_log then waits on that result and rethrows any exception stored in it.
    private void log(byte[] info, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
	end_log(begin_log(info, __ctx, __explicitCtx, true, null));
    }

    // Returns at once; with no callback, the caller only learns of a failure by passing the
    // returned result to end_log.
    public Ice.AsyncResult begin_log(byte[] info)
    {
	return begin_log(info, null, false, false, null);
    }

    public Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx)
    {
	return begin_log(info, __ctx, true, false, null);
    }

    // With a generic Ice.Callback, the callback's completion handler is where end_log is called to
    // collect the outcome.
    public Ice.AsyncResult begin_log(byte[] info, Ice.Callback __cb)
    {
	return begin_log(info, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
	return begin_log(info, __ctx, true, false, __cb);
    }

    // The typed callback is passed to the private begin_log as a CallbackBase, so all callback
    // kinds share one request path.
    public Ice.AsyncResult begin_log(byte[] info, Callback_ClientLogServer_log __cb)
    {
	return begin_log(info, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx, Callback_ClientLogServer_log __cb)
    {
	return begin_log(info, __ctx, true, false, __cb);
    }

    // No sent callback is given, so only the response or the exception is reported.
    public Ice.AsyncResult begin_log(byte[] info, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_log(info, null, false, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_log(byte[] info, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception,
	    IceInternal.Functional_BoolCallback __sent)
    {
	return begin_log(info, null, false, false, __response, __exception, __sent);
    }

    public Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_log(info, __ctx, true, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_log(info, __ctx, true, false, __response, __exception, __sent);
    }

    // Wraps the three lambdas in one Functional_OnewayCallback; since log returns nothing, the
    // response handler takes no arguments.
    private Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_log(info, __ctx, __explicitCtx, __synchronous, new Functional_OnewayCallback(__response, __exception, __sent));
    }

    private Ice.AsyncResult begin_log(byte[] info, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        // The same object holds the outgoing request and is what callers get back as the
        // AsyncResult.
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__operation_log_name, __cb);
        try
        {
            // Normal mode means the operation is not declared idempotent; prepare also records the
            // context choice and whether the caller will block.
            __result.prepare(__operation_log_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            // The byte array is the only parameter; it is written inside the parameter block that
            // startWriteParams opens and endWriteParams closes, and that must happen before invoke
            // sends the request.
            Ice.ByteSeqHelper.write(__result.startWriteParams(Ice.FormatType.DefaultFormat), info);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // Failures while writing or sending are not thrown to the caller; abort records them
            // in the result, where end_log or the exception callback reports them.
            __result.abort(__ex);
        }
        return __result;
    }

    // The operation name lets __end reject a result that was started by a different operation,
    // before it waits and rethrows any stored failure.
    public void end_log(Ice.AsyncResult __result)
    {
	__end(__result, __operation_log_name);
    }

    // Must match the operation name that the receiving side dispatches on; it is used both to
    // build the request and to check results in end_log.
    private static final java.lang.String __operation_log_name = "log";

    // Same overload pattern as log, with three arguments; the blocking forms go through
    // begin_logDetail and then end_logDetail.
    public void logDetail(int level, String category, byte[] msg)
    {
	logDetail(level, category, msg, null, false);
    }

    public void logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx)
    {
	logDetail(level, category, msg, __ctx, true);
    }

    private void logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
	// Blocks until the call completes, then rethrows any failure that the call recorded.
	end_logDetail(begin_logDetail(level, category, msg, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg)
    {
	return begin_logDetail(level, category, msg, null, false, false, null);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx)
    {
	return begin_logDetail(level, category, msg, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, Ice.Callback __cb)
    {
	return begin_logDetail(level, category, msg, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
	return begin_logDetail(level, category, msg, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, Callback_ClientLogServer_logDetail __cb)
    {
	return begin_logDetail(level, category, msg, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, Callback_ClientLogServer_logDetail __cb)
    {
	return begin_logDetail(level, category, msg, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_logDetail(level, category, msg, null, false, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception,
	    IceInternal.Functional_BoolCallback __sent)
    {
	return begin_logDetail(level, category, msg, null, false, false, __response, __exception, __sent);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_logDetail(level, category, msg, __ctx, true, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_logDetail(level, category, msg, __ctx, true, false, __response, __exception, __sent);
    }

    private Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous,
	    IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	// Adapts the lambdas into a single callback object, as begin_log does.
	return begin_logDetail(level, category, msg, __ctx, __explicitCtx, __synchronous, new Functional_OnewayCallback(__response, __exception, __sent));
    }

    private Ice.AsyncResult begin_logDetail(int level, String category, byte[] msg, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous,
	    IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__operation_logDetail_name, __cb);
        try
        {
            __result.prepare(__operation_logDetail_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            // The three arguments are written in order: level, category, msg. The receiver must
            // read them in this same order, because the stream carries no parameter names.
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // level goes out as a plain int, not as a LogLevel, so values outside 0..3 are not
            // rejected on this side.
            __os.writeInt(level);
            __os.writeString(category);
            Ice.ByteSeqHelper.write(__os, msg);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // As in begin_log, a failure is stored in the result instead of being thrown.
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_logDetail(Ice.AsyncResult __result)
    {
	// Rejects a result from another operation, waits for the call and rethrows any stored failure.
	__end(__result, __operation_logDetail_name);
    }

    private static final java.lang.String __operation_logDetail_name = "logDetail";

    // Sends one FatalLogInfo record; otherwise it follows the same path as log.
    public void logFatal(FatalLogInfo errInfo)
    {
	logFatal(errInfo, null, false);
    }

    public void logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx)
    {
	logFatal(errInfo, __ctx, true);
    }

    private void logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
	// Blocking form: begin with __synchronous true, then wait in end_logFatal.
	end_logFatal(begin_logFatal(errInfo, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo)
    {
	return begin_logFatal(errInfo, null, false, false, null);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx)
    {
	return begin_logFatal(errInfo, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, Ice.Callback __cb)
    {
	return begin_logFatal(errInfo, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
	return begin_logFatal(errInfo, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, Callback_ClientLogServer_logFatal __cb)
    {
	return begin_logFatal(errInfo, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, Callback_ClientLogServer_logFatal __cb)
    {
	return begin_logFatal(errInfo, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_logFatal(errInfo, null, false, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception,
	    IceInternal.Functional_BoolCallback __sent)
    {
	return begin_logFatal(errInfo, null, false, false, __response, __exception, __sent);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_logFatal(errInfo, __ctx, true, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_logFatal(errInfo, __ctx, true, false, __response, __exception, __sent);
    }

    private Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	// Wraps the lambdas into the callback type that the core method expects.
	return begin_logFatal(errInfo, __ctx, __explicitCtx, __synchronous, new Functional_OnewayCallback(__response, __exception, __sent));
    }

    private Ice.AsyncResult begin_logFatal(FatalLogInfo errInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__operation_logFatal_name, __cb);
        try
        {
            __result.prepare(__operation_logFatal_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // FatalLogInfo.__write replaces a null errInfo with a default record of empty strings,
            // zero ints and a null dump, so a null argument still produces a complete parameter.
            FatalLogInfo.__write(__os, errInfo);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // Stored in the result and reported through end_logFatal or the exception callback.
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_logFatal(Ice.AsyncResult __result)
    {
	__end(__result, __operation_logFatal_name);
    }

    private static final java.lang.String __operation_logFatal_name = "logFatal";

    // Sends one UsrReportInfo record through the same begin/end path as the other operations.
    public void usrReport(UsrReportInfo usrInfo)
    {
	usrReport(usrInfo, null, false);
    }

    public void usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx)
    {
	usrReport(usrInfo, __ctx, true);
    }

    private void usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
	// Blocks by pairing a synchronous begin_usrReport with end_usrReport.
	end_usrReport(begin_usrReport(usrInfo, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo)
    {
	return begin_usrReport(usrInfo, null, false, false, null);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx)
    {
	return begin_usrReport(usrInfo, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, Ice.Callback __cb)
    {
	return begin_usrReport(usrInfo, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
	return begin_usrReport(usrInfo, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, Callback_ClientLogServer_usrReport __cb)
    {
	return begin_usrReport(usrInfo, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, Callback_ClientLogServer_usrReport __cb)
    {
	return begin_usrReport(usrInfo, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, IceInternal.Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_usrReport(usrInfo, null, false, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, IceInternal.Functional_VoidCallback __response, IceInternal
	    .Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_usrReport(usrInfo, null, false, false, __response, __exception, __sent);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response,
	    IceInternal.Functional_GenericCallback1<Ice.Exception> __exception)
    {
	return begin_usrReport(usrInfo, __ctx, true, false, __response, __exception, null);
    }

    public Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __response, IceInternal
	    .Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_usrReport(usrInfo, __ctx, true, false, __response, __exception, __sent);
    }

    private Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal
	    .Functional_VoidCallback __response, IceInternal.Functional_GenericCallback1<Ice.Exception> __exception, IceInternal.Functional_BoolCallback __sent)
    {
	return begin_usrReport(usrInfo, __ctx, __explicitCtx, __synchronous, new Functional_OnewayCallback(__response, __exception, __sent));
    }

    private Ice.AsyncResult begin_usrReport(UsrReportInfo usrInfo, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal
	    .CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__operation_usrReport_name, __cb);
        try
        {
            __result.prepare(__operation_usrReport_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The record is written by UsrReportInfo's static writer between startWriteParams and
            // endWriteParams.
            UsrReportInfo.__write(__os, usrInfo);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_usrReport(Ice.AsyncResult __result)
    {
	// Checks that the result belongs to usrReport, then waits and rethrows any failure.
	__end(__result, __operation_usrReport_name);
    }

    private static final java.lang.String __operation_usrReport_name = "usrReport";

    // Makes a remote call to ask whether the object supports ice_staticId() and returns a typed
    // proxy only if it does; otherwise the result is null.
    public static ClientLogServerPrx checkedCast(Ice.ObjectPrx __obj)
    {
	return checkedCastImpl(__obj, ice_staticId(), ClientLogServerPrx.class, ClientLogServerPrxHelper.class);
    }

    public static ClientLogServerPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
	return checkedCastImpl(__obj, __ctx, ice_staticId(), ClientLogServerPrx.class, ClientLogServerPrxHelper.class);
    }

    // Runs the same check against the named facet of the object instead of its default facet.
    public static ClientLogServerPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
	return checkedCastImpl(__obj, __facet, ice_staticId(), ClientLogServerPrx.class, ClientLogServerPrxHelper.class);
    }

    public static ClientLogServerPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
	return checkedCastImpl(__obj, __facet, __ctx, ice_staticId(), ClientLogServerPrx.class, ClientLogServerPrxHelper.class);
    }

    // Makes no remote call and does not verify the type, so a wrong target only shows up when an
    // operation is invoked.
    public static ClientLogServerPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
	return uncheckedCastImpl(__obj, ClientLogServerPrx.class, ClientLogServerPrxHelper.class);
    }

    public static ClientLogServerPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
	return uncheckedCastImpl(__obj, __facet, ClientLogServerPrx.class, ClientLogServerPrxHelper.class);
    }

    // Index 0 is the base Object id and index 1 is this interface's own id, which ice_staticId
    // returns.
    public static final String[] __ids =
    { "::Ice::Object", "::LogSpace::ClientLogServer" };

    public static String ice_staticId()
    {
	return __ids[1];
    }

    public static void __write(IceInternal.BasicStream __os, ClientLogServerPrx v)
    {
	__os.writeProxy(v);
    }

    // A null proxy on the wire gives null; otherwise a new helper copies the decoded proxy, so the
    // result can be used as a ClientLogServerPrx without a remote check.
    public static ClientLogServerPrx __read(IceInternal.BasicStream __is)
    {
	Ice.ObjectPrx proxy = __is.readProxy();
	if (proxy != null)
	{
	    ClientLogServerPrxHelper result = new ClientLogServerPrxHelper();
	    result.__copyFrom(proxy);
	    return result;
	}
	return null;
    }

    public static final long serialVersionUID = 0L;
}
