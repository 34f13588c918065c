package LogSpace;

//
// Callback class for ClientLogServer.log.
//
public abstract class Callback_ClientLogServer_log extends Ice.OnewayCallback
{
}
