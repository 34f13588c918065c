/*
 * CmdError subtype with no fields of its own, so a client can catch this case apart from other
 * CmdErrors.
 */
package SendCmd;

public class UnknowErr extends CmdError
{
    public UnknowErr()
    {
    }

    public UnknowErr(Throwable ex)
    {
        super(ex);
    }

    public UnknowErr(int err, String reason)
    {
        super(err, reason);
    }

    public UnknowErr(int err, String reason, Throwable ex)
    {
        super(err, reason, ex);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        // This type's empty slice goes first and CmdError's slice follows; __readImpl reads them
        // back in the same order.
        __os.startWriteSlice("::SendCmd::UnknowErr", -1, false);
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
        return "SendCmd::UnknowErr";
    }

    public static final long serialVersionUID = -838392046L;
}
