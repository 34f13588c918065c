/*
 * Servant contract for sendCmd; the answer is delivered through cb rather than returned.
 */
package SendCmd;

public interface _CmdOperations
{
    void sendCmd_async(AMD_Cmd_sendCmd cb, String cmd, Ice.Current current)
        throws CmdError;
}
