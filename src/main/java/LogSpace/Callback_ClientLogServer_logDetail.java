package LogSpace;

//
// Callback class for ClientLogServer.logDetail.
//
public abstract class Callback_ClientLogServer_logDetail extends Ice.OnewayCallback
{
}
