/*
 * Callback given to a Cmd servant so it can finish a sendCmd request later. ice_response writes
 * the result string into the reply, and ice_exception sends a CmdError as a user exception while
 * handing any other exception to the base class.
 */
package SendCmd;

final class _AMD_Cmd_sendCmd extends IceInternal.IncomingAsync implements AMD_Cmd_sendCmd
{
    public _AMD_Cmd_sendCmd(IceInternal.Incoming in)
    {
        super(in);
    }

    public void ice_response(String __ret)
    {
        // The check lets only one reply go out for the request.
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                __os.writeString(__ret);
                this.__endWriteParams(true);
            }
            catch(Ice.LocalException ex)
            {
                // If marshaling fails, that failure is reported in place of the reply.
                __exception(ex);
                return;
            }
            __response();
        }
    }

    public void ice_exception(java.lang.Exception ex)
    {
        try
        {
            throw ex;
        }
        catch(SendCmd.CmdError __ex)
        {
            if(__validateResponse(false))
            {
                __writeUserException(__ex, Ice.FormatType.DefaultFormat);
                __response();
            }
        }
        catch(java.lang.Exception __ex)
        {
            super.ice_exception(__ex);
        }
    }
}
