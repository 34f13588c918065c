/*
 * Servant type for SendCmd.Cmd, joining both operation interfaces with its type id.
 */
package SendCmd;

public interface Cmd extends Ice.Object, _CmdOperations, _CmdOperationsNC
{
    public static final String ice_staticId = "::SendCmd::Cmd";
    public static final long serialVersionUID = 778616353L;
}
