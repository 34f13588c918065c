package SendCmd;

//
// An AMD callback interface for operation Cmd::sendCmd
//
public interface AMD_Cmd_sendCmd extends Ice.AMDCallback
{
    /**
     * Completes a deferred sendCmd by delivering its result string.
     */
    public void ice_response(String __ret);
}
