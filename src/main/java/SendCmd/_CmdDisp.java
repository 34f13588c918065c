/*
 * Server-side skeleton for Cmd. Ice calls __dispatch with the operation name, which is found in
 * the sorted __all table and routed either to the built-in ice_* handlers or to ___sendCmd.
 * ___sendCmd reads the command string, wraps the request in an _AMD_Cmd_sendCmd and hands both to
 * the servant's sendCmd_async, so the reply goes out whenever the servant completes that callback.
 */
package SendCmd;

public abstract class _CmdDisp extends Ice.ObjectImpl implements Cmd
{
    protected void ice_copyStateFrom(Ice.Object __obj)
        throws java.lang.CloneNotSupportedException
    {
        // Servants of this type cannot be cloned.
        throw new java.lang.CloneNotSupportedException();
    }

    public boolean ice_isA(String s)
    {
        // binarySearch needs __ids to be sorted, and "::Ice::Object" sorts before
        // "::SendCmd::Cmd".
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public String[] ice_ids()
    {
        return __ids;
    }

    public String[] ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    public String ice_id()
    {
        return __ids[1];
    }

    public String ice_id(Ice.Current __current)
    {
        return __ids[1];
    }

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public final void sendCmd_async(AMD_Cmd_sendCmd cb, String cmd)
        throws SendCmd.CmdError
    {
        // The overload without an Ice.Current passes null in its place.
        sendCmd_async(cb, cmd, null);
    }

    public static Ice.DispatchStatus ___sendCmd(Cmd __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Rejects a request whose invocation mode does not fit the Normal mode declared for
        // sendCmd.
        Ice.ObjectImpl.__checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        String cmd;
        cmd = __is.readString();
        __inS.endReadParams();
        _AMD_Cmd_sendCmd cb = new _AMD_Cmd_sendCmd(__inS);
        try
        {
            __obj.sendCmd_async(cb, cmd, __current);
        }
        catch(java.lang.Exception ex)
        {
            // A servant that throws instead of using the callback is answered through the same
            // callback, so a CmdError still becomes a user-exception reply; an Error goes to
            // __error.
            cb.ice_exception(ex);
        }
        catch(java.lang.Error ex)
        {
            cb.__error(ex);
        }
        // DispatchAsync tells the runtime that the reply will come later through cb.
        return Ice.DispatchStatus.DispatchAsync;
    }

    /**
     * This table must stay sorted for binarySearch, and the case labels below are positions in it,
     * so adding an operation shifts those numbers.
     */
    private final static String[] __all =
    {
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping",
        "sendCmd"
    };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        }

        switch(pos)
        {
            case 0:
            {
                return ___ice_id(this, in, __current);
            }
            case 1:
            {
                return ___ice_ids(this, in, __current);
            }
            case 2:
            {
                return ___ice_isA(this, in, __current);
            }
            case 3:
            {
                return ___ice_ping(this, in, __current);
            }
            case 4:
            {
                return ___sendCmd(this, in, __current);
            }
        }

        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        __os.startWriteSlice(ice_staticId(), -1, true);
        __os.endWriteSlice();
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        __is.startReadSlice();
        __is.endReadSlice();
    }

    public static final String[] __ids =
    {
        "::Ice::Object",
        "::SendCmd::Cmd"
    };

    public static final long serialVersionUID = 0L;
}
