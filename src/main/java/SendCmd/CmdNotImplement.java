/*
 * Like the other CmdError subtypes, it carries only the inherited error and reason, and each
 * constructor forwards to the matching CmdError constructor.
 */
package SendCmd;

public class CmdNotImplement extends CmdError
{
    public CmdNotImplement()
    {
    }

    public CmdNotImplement(Throwable ex)
    {
        super(ex);
    }

    public CmdNotImplement(int error, String reason)
    {
        super(error, reason);
    }

    public CmdNotImplement(int error, String reason, Throwable ex)
    {
        super(error, reason, ex);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        // Writes its own empty, non-final slice before delegating, so a reader sees the most
        // derived type id first.
        __os.startWriteSlice("::SendCmd::CmdNotImplement", -1, false);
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
        return "SendCmd::CmdNotImplement";
    }

    public static final long serialVersionUID = -698520671L;
}
