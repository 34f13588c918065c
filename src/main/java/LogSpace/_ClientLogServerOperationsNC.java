/*
 * The same four log operations, without the Ice.Current parameter.
 */
package LogSpace;

public interface _ClientLogServerOperationsNC
{
    void log(byte message[]);

    void logDetail(int level, String tag, byte message[]);

    void logFatal(FatalLogInfo info);

    void usrReport(UsrReportInfo info);
}
