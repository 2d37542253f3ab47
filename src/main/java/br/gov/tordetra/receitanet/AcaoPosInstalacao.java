/*
 * Post-installation IzPack panel action that puts the install path, the installer's "versao" value
 * and fixed markers into one map, then writes that map under two preference keys through the
 * editor obtained for "systemRoot".
 */
package br.gov.tordetra.receitanet;

import br.gov.tordetra.receitanet.preferencias.EditorPreferencias;

import com.izforge.izpack.installer.AutomatedInstallData;
import com.izforge.izpack.installer.PanelAction;
import com.izforge.izpack.installer.PanelActionConfiguration;
import com.izforge.izpack.util.AbstractUIHandler;

import java.util.HashMap;
import java.util.Map;

public class AcaoPosInstalacao implements PanelAction {

	@Override
	public void executeAction(AutomatedInstallData data,
			AbstractUIHandler handler) {

		EditorPreferencias editor = EditorPreferencias.getEditor("systemRoot");

		// Both keys receive this same map, so their entries hold identical values.
		Map<String, Object> parametros = new HashMap<String, Object>();
		parametros.put("Path", data.getInstallPath());
		parametros.put("Origem", "A");
		parametros.put("Tipo", "Suite");
		parametros.put("Versao", data.getVariable("versao"));
		parametros.put("Instalacao", "J");

		// The suite key is written only if the first write returns true; either failure just emits
		// a notification and the installation goes on.
		if (!editor.gravarRegistro("br/gov/tordetra/receitanet",
				parametros)) {
			handler.emitNotification("Falha ao gravar os parâmetros externos.");
		} else if (!editor.gravarRegistro(
				"br/gov/tordetra/receitanet/suite", parametros)) {
			handler.emitNotification("Falha ao gravar os parâmetros externos.");
		} 


	}

	@Override
	public void initialize(PanelActionConfiguration configuration) {				
	}	
}
