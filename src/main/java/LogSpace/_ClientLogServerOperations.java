/*
 * Servant-side signatures of the four log operations, each receiving the Ice.Current that
 * describes the call.
 */
package LogSpace;

public interface _ClientLogServerOperations
{
    void log(byte message[], Ice.Current current);

    void logDetail(int level, String tag, byte message[], Ice.Current current);

    void logFatal(FatalLogInfo info, Ice.Current current);

    void usrReport(UsrReportInfo info, Ice.Current current);
}
