/*
 * Pre-copy IzPack panel action that first calls Util.desinstalarVersaoAnterior for "systemRoot".
 * On Windows it then fills an INI file, kept beside the directory named by the systemroot
 * environment variable, with launch parameters built from the install path. The file is registered
 * with the uninstall data before it is written, and a failed write stops the whole installer.
 */
package br.gov.tordetra.receitanet;

import com.izforge.izpack.installer.AutomatedInstallData;
import com.izforge.izpack.installer.PanelAction;
import com.izforge.izpack.installer.PanelActionConfiguration;
import com.izforge.izpack.installer.UninstallData;
import com.izforge.izpack.util.AbstractUIHandler;
import com.izforge.izpack.util.OsVersion;

import java.io.File;

/**
 * Executa ações pré-cópia
 * 
 */
public class AcaoPreCopia implements PanelAction {

	public void executeAction(AutomatedInstallData data, AbstractUIHandler handler) {
		/**
		 * Desinstala versões anteriores existentes
		 */
		Util.desinstalarVersaoAnterior("systemRoot");
		
		if(OsVersion.IS_WINDOWS){			
			// pega o diretório de instalação 
			String path = data.getInstallPath() + File.separator + data.getVariable("dir.windows");					
			
			// sob o Windows, grava arquivo de configuração no diretório do sistema
			String caminhoArquivo = System.getenv("systemroot") + File.separator + "REC-NET.INI";
			
			ArquivoINI arquivoINI = new ArquivoINI(caminhoArquivo);
			arquivoINI.adicionarParametro("Origem", "A");
			arquivoINI.adicionarParametro("Path",path);
			arquivoINI.adicionarParametro("Programa", path + File.separator + "RECEITANET.EXE");
			arquivoINI.adicionarParametro("Versao", data.getVariable("versao"));
			arquivoINI.adicionarParametro("ModuloPAR", "1");
			arquivoINI.adicionarParametro("TipoInstalacao", "J");
			
			// Registered before escrever runs, so the path is recorded even if the write then
			// fails.
			UninstallData.getInstance().addFile(caminhoArquivo, true);
			
			if (!arquivoINI.escrever()) {
				handler.emitError("Receitanet", "Falha ao gravar o arquivo de configuração.\nVerifique se possue privilégio de administrador e reinicie a instalação."); 
				// System.exit ends the JVM at once with status 1, so no later panel or action runs
				// after the error dialog.
				System.exit(1);
			}				
		}		
	}

	public void initialize(PanelActionConfiguration configuration) {
	}

}
