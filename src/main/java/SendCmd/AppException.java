/*
 * A CmdError subtype that adds no fields of its own. Its marshalled form is an empty slice named
 * for this type, followed by the CmdError slice that holds error and reason.
 */
package SendCmd;

public class AppException extends CmdError
{
    public AppException()
    {
    }

    public AppException(Throwable ex)
    {
        super(ex);
    }

    public AppException(int error, String reason)
    {
        super(error, reason);
    }

    public AppException(int error, String reason, Throwable ex)
    {
        super(error, reason, ex);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        __os.startWriteSlice("::SendCmd::AppException", -1, false);
        __os.endWriteSlice();
        super.__writeImpl(__os);
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        // Skips this type's empty slice first, then lets CmdError read its fields, mirroring the
        // write order.
        __is.startReadSlice();
        __is.endReadSlice();
        super.__readImpl(__is);
    }

    public String ice_name()
    {
        return "SendCmd::AppException";
    }

    public static final long serialVersionUID = -720809753L;
}
