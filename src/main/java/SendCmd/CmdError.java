/*
 * Base command-failure exception carrying an integer error code and a reason text; its subclasses
 * marshal an empty slice ahead of this one.
 */
package SendCmd;

//
// User exception
//
public class CmdError extends Ice.UserException
{
    public CmdError()
    {
        // Constructors that take no reason set it to empty rather than leaving it null; error
        // defaults to zero.
        this.reason = "";
    }

    public CmdError(Throwable ex)
    {
        super(ex);
        this.reason = "";
    }

    public CmdError(int error, String reason)
    {
        this.error = error;
        this.reason = reason;
    }

    public CmdError(int error, String reason, Throwable ex)
    {
        super(ex);
        this.error = error;
        this.reason = reason;
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        // The last-slice flag is true here and false in the subclasses, because this slice ends
        // the chain and holds the data: error, then reason.
        __os.startWriteSlice("::SendCmd::CmdError", -1, true);
        __os.writeInt(error);
        __os.writeString(reason);
        __os.endWriteSlice();
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        __is.startReadSlice();
        error = __is.readInt();
        reason = __is.readString();
        __is.endReadSlice();
    }

    public String ice_name()
    {
        return "SendCmd::CmdError";
    }

    public int error;

    public String reason;

    public static final long serialVersionUID = 1596795539L;
}
