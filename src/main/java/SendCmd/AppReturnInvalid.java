/*
 * A CmdError subclass with no extra data; handlers can catch it by type and still read the
 * inherited error code and reason.
 */
package SendCmd;

public class AppReturnInvalid extends CmdError
{
    public AppReturnInvalid()
    {
    }

    public AppReturnInvalid(Throwable ex)
    {
        super(ex);
    }

    public AppReturnInvalid(int error, String reason)
    {
        super(error, reason);
    }

    public AppReturnInvalid(int error, String reason, Throwable ex)
    {
        super(error, reason, ex);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        // The false flag marks this as not the last slice. CmdError's slice, written next by
        // super, carries the data.
        __os.startWriteSlice("::SendCmd::AppReturnInvalid", -1, false);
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
        return "SendCmd::AppReturnInvalid";
    }

    public static final long serialVersionUID = -1080650549L;
}
