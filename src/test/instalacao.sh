# Instala em A e em B, que remove A
t=$(mktemp -d)
mkdir $t/.systemPrefs
for d in A B; do
	c=com.izforge.izpack.panels
	echo "<AutomatedInstallation langpack='por'><$c.TargetPanel><installpath>$t/$d</installpath></$c.TargetPanel>
<$c.InstallPanel/><$c.SimpleFinishPanel/></AutomatedInstallation>" >$t/auto.xml
	java -Djava.util.prefs.systemRoot=$t -jar target/instalador.jar $t/auto.xml
done
n=$t/.systemPrefs/br/gov/tordetra/receitanet
[ ! -e $t/A -a -f $t/B/README.md -a $(cat $n/prefs.xml $n/suite/prefs.xml | grep -c "\"Path\" value=\"$t/B\"") = 2 ] && echo "1 passed, 0 failed" && exit
echo "0 passed, 1 failed"
exit 1
