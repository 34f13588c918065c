/*
 * A CmdError subtype with no data of its own whose constructors just forward to CmdError. On the
 * wire, its empty slice comes before the base slice that carries error and reason.
 */
package SendCmd;

public class CmdNotFound extends CmdError
{
    public CmdNotFound()
    {
    }

    public CmdNotFound(Throwable ex)
    {
        super(ex);
    }

    public CmdNotFound(int error, String reason)
    {
        super(error, reason);
    }

    public CmdNotFound(int error, String reason, Throwable ex)
    {
        super(error, reason, ex);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        __os.startWriteSlice("::SendCmd::CmdNotFound", -1, false);
        __os.endWriteSlice();
        super.__writeImpl(__os);
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        // Consumes this type's empty slice, then CmdError reads error and reason.
        __is.startReadSlice();
        __is.endReadSlice();
        super.__readImpl(__is);
    }

    public String ice_name()
    {
        return "SendCmd::CmdNotFound";
    }

    public static final long serialVersionUID = 1877024472L;
}
