/*
 * CmdError subtype with no fields of its own, so a client can catch an invalid session apart from
 * other CmdErrors.
 */
package SendCmd;

public class SessionInvalid extends CmdError
{
    public SessionInvalid()
    {
    }

    public SessionInvalid(Throwable ex)
    {
        super(ex);
    }

    public SessionInvalid(int err, String reason)
    {
        super(err, reason);
    }

    public SessionInvalid(int err, String reason, Throwable ex)
    {
        super(err, reason, ex);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        // The most-derived slice is written first and then CmdError writes its own; __readImpl
        // must consume the slices in this same order.
        __os.startWriteSlice("::SendCmd::SessionInvalid", -1, false);
        __os.endWriteSlice();
        super.__writeImpl(__os);
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        __is.startReadSlice();
        __is.endReadSlice();
        super.__readImpl(__is);
    }

    public String ice_name()
    {
        return "SendCmd::SessionInvalid";
    }

    public static final long serialVersionUID = 1204414846L;
}
