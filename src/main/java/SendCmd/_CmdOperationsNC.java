/*
 * Variant of the sendCmd servant contract that has no Ice.Current argument.
 */
package SendCmd;

public interface _CmdOperationsNC
{
    void sendCmd_async(AMD_Cmd_sendCmd cb, String cmd)
        throws CmdError;
}
