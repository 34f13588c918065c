/*
 * Server-side skeleton for the ClientLogServer interface. __dispatch looks up the incoming
 * operation name in a sorted table, and the matching static ___ helper unmarshals the parameters,
 * calls the servant's Current-taking method and writes an empty reply. Concrete servants extend
 * this class and implement the four operations from _ClientLogServerOperations; the Current-free
 * overloads forward with a null Current. Type queries are answered from __ids, and both ice_isA
 * and ice_id depend on its sort order.
 */
package LogSpace;

import Ice.ByteSeqHelper;

public abstract class _ClientLogServerDisp extends Ice.ObjectImpl implements ClientLogServer
{
    public static final long serialVersionUID = 0L;

    /**
     * Must stay sorted for binarySearch in ice_isA. "::Ice::Object" comes before
     * "::LogSpace::ClientLogServer" because 'I' sorts before 'L', which is also why ice_id reads
     * index 1.
     */
    public static final String __ids[] = {
        "::Ice::Object", "::LogSpace::ClientLogServer"
    };

    protected void ice_copyStateFrom(Ice.Object __obj)
        throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    public boolean ice_isA(String s)
    {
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

    /**
     * These final overloads pass a null Current, so the four-argument implementations must
     * tolerate a null current when called locally.
     */
    public final void log(byte message[])
    {
        log(message, null);
    }

    public final void logDetail(int level, String tag, byte message[])
    {
        logDetail(level, tag, message, null);
    }

    public final void logFatal(FatalLogInfo info)
    {
        logFatal(info, null);
    }

    public final void usrReport(UsrReportInfo info)
    {
        usrReport(info, null);
    }

    public static Ice.DispatchStatus ___log(ClientLogServer __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Checks the invocation's mode against Normal before any parameters are read.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        byte message[] = ByteSeqHelper.read(__is);
        __inS.endReadParams();
        __obj.log(message, __current);
        __inS.__writeEmptyParams();
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus ___logDetail(ClientLogServer __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        // Parameters are read in declaration order (level, then tag, then the byte sequence) and
        // must match the order in which the client wrote them.
        IceInternal.BasicStream __is = __inS.startReadParams();
        int level = __is.readInt();
        String tag = __is.readString();
        byte message[] = ByteSeqHelper.read(__is);
        __inS.endReadParams();
        __obj.logDetail(level, tag, message, __current);
        __inS.__writeEmptyParams();
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus ___logFatal(ClientLogServer __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        FatalLogInfo info = FatalLogInfo.__read(__is, null);
        __inS.endReadParams();
        __obj.logFatal(info, __current);
        __inS.__writeEmptyParams();
        return Ice.DispatchStatus.DispatchOK;
    }

    public static Ice.DispatchStatus ___usrReport(ClientLogServer __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.startReadParams();
        // Passing null makes __read allocate a fresh UsrReportInfo for each request.
        UsrReportInfo info = UsrReportInfo.__read(__is, null);
        __inS.endReadParams();
        __obj.usrReport(info, __current);
        __inS.__writeEmptyParams();
        return Ice.DispatchStatus.DispatchOK;
    }

    /**
     * Kept in alphabetical order so that binarySearch works. Each index is the case label in
     * __dispatch, so inserting an operation shifts every later case. For example, "log" sits at 4,
     * so a request for it goes to ___log.
     */
    private static final String __all[] = {
        "ice_id", "ice_ids", "ice_isA", "ice_ping", "log", "logDetail", "logFatal", "usrReport"
    };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
            throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
        switch(pos)
        {
        case 0:
            return ___ice_id(this, in, __current);

        case 1:
            return ___ice_ids(this, in, __current);

        case 2:
            return ___ice_isA(this, in, __current);

        case 3:
            return ___ice_ping(this, in, __current);

        case 4:
            return ___log(this, in, __current);

        case 5:
            return ___logDetail(this, in, __current);

        case 6:
            return ___logFatal(this, in, __current);

        case 7:
            return ___usrReport(this, in, __current);
        }
        // Reached only if __all gains a name that has no matching case.
        throw new Ice.OperationNotExistException(__current.id, __current.facet, __current.operation);
    }

    protected void __writeImpl(IceInternal.BasicStream __os)
    {
        // The servant's state is a single empty slice tagged with its type id, and __readImpl
        // consumes that same slice.
        __os.startWriteSlice(ice_staticId(), -1, true);
        __os.endWriteSlice();
    }

    protected void __readImpl(IceInternal.BasicStream __is)
    {
        __is.startReadSlice();
        __is.endReadSlice();
    }
}
