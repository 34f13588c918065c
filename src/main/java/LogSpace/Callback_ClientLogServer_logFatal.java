package LogSpace;

//
// Callback class for ClientLogServer.logFatal.
//
public abstract class Callback_ClientLogServer_logFatal extends Ice.OnewayCallback
{
}
