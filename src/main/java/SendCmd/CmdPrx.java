/*
 * Client-side proxy for the sendCmd operation, which sends a string and returns a string or raises
 * CmdError. It offers a blocking call and begin_ variants that start the call asynchronously. The
 * begin_ variants report through an Ice.Callback, a Callback_Cmd_sendCmd or separate functional
 * callbacks, and end_sendCmd collects the outcome.
 */
package SendCmd;

import Ice.Callback;

public interface CmdPrx extends Ice.ObjectPrx
{
        public String sendCmd(String message)
            throws CmdError;
        /**
         * The map is sent as the per-call request context.
         */
        public String sendCmd(String message, java.util.Map<String, String> __ctx)
            throws CmdError;
        public Ice.AsyncResult begin_sendCmd(String message);
        public Ice.AsyncResult begin_sendCmd(String message, java.util.Map<String, String> __ctx);
        public Ice.AsyncResult begin_sendCmd(String message, Callback __cb);
        public Ice.AsyncResult begin_sendCmd(String message, java.util.Map<String, String> __ctx, Callback __cb);
        public Ice.AsyncResult begin_sendCmd(String message, Callback_Cmd_sendCmd __cb);
        public Ice.AsyncResult begin_sendCmd(String message, java.util.Map<String, String> __ctx, Callback_Cmd_sendCmd __cb);

        /**
         * The response, user-exception and Ice-exception outcomes each go to their own handler.
         */
        public Ice.AsyncResult begin_sendCmd(String message, 
                        IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __userExceptionCb, 
                        IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);

        /**
         * The extra callback is notified once the request has been sent.
         */
        public Ice.AsyncResult begin_sendCmd(String message, 
                        IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __userExceptionCb, 
                        IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sent);

        public Ice.AsyncResult begin_sendCmd(String message, java.util.Map<String, String> __ctx, 
                        IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __userExceptionCb, 
                        IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb);

        public Ice.AsyncResult begin_sendCmd(String message, java.util.Map<String, String> __ctx, 
                        IceInternal.Functional_GenericCallback1<String> __responseCb, IceInternal.Functional_GenericCallback1<Ice.UserException> __userExceptionCb, 
                        IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sent);

        /**
         * Waits for a call started by begin_sendCmd to finish, then returns its string or throws
         * CmdError.
         */
        public String end_sendCmd(Ice.AsyncResult __result)
            throws CmdError;
}
