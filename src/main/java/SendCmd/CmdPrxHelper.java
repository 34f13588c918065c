/*
 * Client-side proxy for the remote Cmd interface, whose one operation, sendCmd, sends a string and
 * gets back a string or a CmdError. Every blocking and begin_ overload ends in the private
 * begin_sendCmd, which writes the string into an OutgoingAsync and invokes it. The blocking path
 * then waits in end_sendCmd, which reads the reply string or rethrows the user exception.
 * Functional callbacks are wrapped so that completion calls __sendCmd_completed, which calls
 * end_sendCmd and routes the outcome to the right callback. Static helpers cast plain proxies to
 * CmdPrx and read or write CmdPrx values on a stream.
 */
package SendCmd;

import Ice.ObjectPrxHelperBase;
import Ice.TwowayCallbackArg1UE;

import IceInternal.Functional_TwowayCallbackArg1UE;

public final class CmdPrxHelper extends ObjectPrxHelperBase implements CmdPrx
{
    /**
     * Operation name used both on the wire and in the two-way checks; it must match the "sendCmd"
     * entry in the server's dispatch table.
     */
    private static final String __sendCmd_name = "sendCmd";

    public String sendCmd(String cmd)
        throws SendCmd.CmdError
    {
        // The false flag records that the caller gave no context, unlike the overload below, which
        // passes true even when its map is null.
        return sendCmd(cmd, null, false);
    }

    public String sendCmd(String cmd, java.util.Map<String, String> __ctx)
        throws SendCmd.CmdError
    {
        return sendCmd(cmd, __ctx, true);
    }

    private String sendCmd(String cmd, java.util.Map<String, String> __ctx, boolean __explicitCtx)
        throws SendCmd.CmdError
    {
        // sendCmd returns a value, so it needs a reply; this rejects oneway or datagram proxies
        // before anything is sent.
        __checkTwowayOnly(__sendCmd_name);
        // The blocking call reuses the async path with __synchronous set to true and no callback,
        // then blocks in end_sendCmd until the reply arrives.
        return end_sendCmd(begin_sendCmd(cmd, __ctx, __explicitCtx, true, null));
    }

    public Ice.AsyncResult begin_sendCmd(String cmd)
    {
        return begin_sendCmd(cmd, null, false, false, null);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx)
    {
        return begin_sendCmd(cmd, __ctx, true, false, null);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, Ice.Callback __cb)
    {
        return begin_sendCmd(cmd, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_sendCmd(cmd, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, Callback_Cmd_sendCmd __cb)
    {
        return begin_sendCmd(cmd, null, false, false, __cb);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx, Callback_Cmd_sendCmd __cb)
    {
        return begin_sendCmd(cmd, __ctx, true, false, __cb);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __ueCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_sendCmd(cmd, null, false, false, __responseCb, __ueCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __ueCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_sendCmd(cmd, null, false, false, __responseCb, __ueCb, __exceptionCb, __sentCb);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __ueCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_sendCmd(cmd, __ctx, true, false, __responseCb, __ueCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx, IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __ueCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_sendCmd(cmd, __ctx, true, false, __responseCb, __ueCb, __exceptionCb, __sentCb);
    }

    private Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __ueCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        // The anonymous subclass links Ice's completion hook to the static __sendCmd_completed,
        // which splits the outcome among the response, user-exception and local-exception
        // callbacks.
        return begin_sendCmd(cmd, __ctx, __explicitCtx, __synchronous, new Functional_TwowayCallbackArg1UE<String>(__responseCb, __ueCb, __exceptionCb, __sentCb)
            {
                public final void __completed(Ice.AsyncResult __result)
                {
                    CmdPrxHelper.__sendCmd_completed(this, __result);
                }
            });
    }

    private Ice.AsyncResult begin_sendCmd(String cmd, java.util.Map<String, String> __ctx, boolean __explicitCtx, boolean __synchronous, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__sendCmd_name);
        IceInternal.OutgoingAsync __result = getOutgoingAsync(__sendCmd_name, __cb);
        try
        {
            // Normal mode marks the call as not idempotent; the server side checks the same mode
            // in ___sendCmd.
            __result.prepare(__sendCmd_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, __synchronous);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The single parameter is encoded as one string, and the server reads it back with
            // readString in the same order.
            __os.writeString(cmd);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.Exception __ex)
        {
            // A local failure while marshaling or sending is stored in the result instead of being
            // thrown, so the caller sees it later from end_sendCmd or the callback.
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_sendCmd(Ice.AsyncResult __iresult)
        throws SendCmd.CmdError
    {
        // Confirms that the AsyncResult came from this proxy and from the sendCmd operation before
        // it is used.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __sendCmd_name);
        String __ret;
        try
        {
            // __wait blocks until the reply arrives; false means the server answered with a user
            // exception instead of a return value.
            if(!__result.__wait())
            {
                try
                {
                    __result.throwUserException();
                }
                catch(SendCmd.CmdError __ex)
                {
                    // CmdError and its subclasses such as SessionInvalid and UnknowErr are
                    // declared, so they pass through unchanged; any other user exception is
                    // wrapped in UnknownUserException, which keeps its name.
                    throw __ex;
                }
                catch(Ice.UserException __ex)
                {
                    throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            IceInternal.BasicStream __is = __result.startReadParams();
            __ret = __is.readString();
            __result.endReadParams();
        }
        finally
        {
            if(__result != null)
            {
                // Runs after both success and failure so that the message buffers are handed back
                // once reading is finished.
                __result.cacheMessageBuffers();
            }
        }
        return __ret;
    }

    public static void __sendCmd_completed(TwowayCallbackArg1UE<String> __cb, Ice.AsyncResult __result)
    {
        // The method is static, so the proxy that started the call is recovered from the result.
        SendCmd.CmdPrx __proxy = (SendCmd.CmdPrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_sendCmd(__result);
        }
        catch(Ice.UserException __ex)
        {
            // Each failure is reported once to the callback, and the return skips the response
            // call.
            __cb.exception(__ex);
            return;
        }
        catch(Ice.LocalException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        catch(Ice.SystemException __ex)
        {
            __cb.exception(__ex);
            return;
        }
        __cb.response(__ret);
    }

    public static CmdPrx checkedCast(Ice.ObjectPrx b)
    {
        // A checked cast asks the server whether the object supports ::SendCmd::Cmd and returns
        // null if it does not; the unchecked casts below convert without contacting the server.
        return checkedCastImpl(b, ice_staticId(), CmdPrx.class, CmdPrxHelper.class);
    }

    public static CmdPrx checkedCast(Ice.ObjectPrx b, java.util.Map<String, String> __ctx)
    {
        return checkedCastImpl(b, __ctx, ice_staticId(), CmdPrx.class, CmdPrxHelper.class);
    }

    public static CmdPrx checkedCast(Ice.ObjectPrx b, String f)
    {
        return checkedCastImpl(b, f, ice_staticId(), CmdPrx.class, CmdPrxHelper.class);
    }

    public static CmdPrx checkedCast(Ice.ObjectPrx b, String f, java.util.Map<String, String> __ctx)
    {
        return checkedCastImpl(b, f, __ctx, ice_staticId(), CmdPrx.class, CmdPrxHelper.class);
    }

    public static CmdPrx uncheckedCast(Ice.ObjectPrx b)
    {
        return uncheckedCastImpl(b, CmdPrx.class, CmdPrxHelper.class);
    }

    public static CmdPrx uncheckedCast(Ice.ObjectPrx b, String f)
    {
        return uncheckedCastImpl(b, f, CmdPrx.class, CmdPrxHelper.class);
    }

    /**
     * Kept in sorted order; index 1 is this interface's own type id, which ice_staticId returns.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::SendCmd::Cmd"
    };

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public static void __write(IceInternal.BasicStream __os, CmdPrx v)
    {
        __os.writeProxy(v);
    }

    public static CmdPrx __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the stream becomes null; otherwise a fresh helper takes over the
        // reference that was read.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            CmdPrxHelper result = new CmdPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }

    public static final long serialVersionUID = 0L;
}
