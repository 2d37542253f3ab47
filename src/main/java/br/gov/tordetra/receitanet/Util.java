package br.gov.tordetra.receitanet;

import br.gov.tordetra.receitanet.preferencias.EditorPreferencias;

import java.io.File;

/** Trata a instalação anterior, gravada por AcaoPosInstalacao */
public class Util {

	public static final int RETORNO_INSTALACAO_MAIOR = 1;

	public static final int RETORNO_INSTALACAO_MENOR = -1;

	/** MAIOR ou MENOR que versao, ou 0: nenhuma ou a mesma */
	public static int verificarVersaoInstalacaoAnterior(String raiz, String versao) {
		String instalada = EditorPreferencias.getEditor(raiz).lerRegistro("br/gov/tordetra/receitanet", "Versao");
		return instalada == null ? 0 : Long.compare(Long.parseLong(instalada), Long.parseLong(versao));
	}

	/** Executa o desinstalador da instalação anterior e aguarda a remoção */
	public static void desinstalarVersaoAnterior(String raiz) {
		String path = EditorPreferencias.getEditor(raiz).lerRegistro("br/gov/tordetra/receitanet", "Path");
		File jar = new File(path + "/Uninstaller/uninstaller.jar");
		if (path == null || !jar.isFile()) {
			return;
		}
		ProcessBuilder processo = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar",
				jar.getPath(), "-c", "-f").inheritIO();
		// o desinstalador relança-se com -XX:MaxPermSize, que o Java 17 recusa
		processo.environment().put("JAVA_TOOL_OPTIONS", "-XX:+IgnoreUnrecognizedVMOptions");
		try {
			processo.start();
			// a JVM relançada remove os arquivos depois
			for (int i = 0; i < 300 && jar.exists(); i++) {
				Thread.sleep(100);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
