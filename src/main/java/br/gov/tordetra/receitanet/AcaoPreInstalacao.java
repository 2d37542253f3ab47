/*
 * Pre-installation IzPack panel action that calls verificarExecucao with the application name. It
 * then compares the installer's "versao" against any earlier installation: a newer one aborts, an
 * older one asks whether to go on, and any other result proceeds silently.
 */
package br.gov.tordetra.receitanet;

import com.izforge.izpack.installer.AutomatedInstallData;
import com.izforge.izpack.installer.PanelAction;
import com.izforge.izpack.installer.PanelActionConfiguration;
import com.izforge.izpack.util.AbstractUIHandler;

public class AcaoPreInstalacao extends UtilIzPack implements PanelAction {

	@Override
	public void executeAction(AutomatedInstallData data,
			AbstractUIHandler handler) {
		String nomeAplicacao = data.getVariable("APP_NAME");
		verificarExecucao(nomeAplicacao);
		int retorno = Util.verificarVersaoInstalacaoAnterior("systemRoot",data.getVariable("versao"));
		if(retorno == Util.RETORNO_INSTALACAO_MAIOR){
			exibirMensagemErro(nomeAplicacao, "Foi detectada uma versão posterior do " + nomeAplicacao + " instalada. A instalação será abortada.");
			System.exit(1);
		}
		else if(retorno == Util.RETORNO_INSTALACAO_MENOR){
			if(!exibirPerguntaSimNao(nomeAplicacao, "Foi detectada uma instalação anterior do " + nomeAplicacao + " . A mesma será removida ao continuar a instalação.\nDeseja continuar ?")){
				System.exit(0);
			}
		}
		
	}

	@Override
	public void initialize(PanelActionConfiguration configuration) {
	}


}
