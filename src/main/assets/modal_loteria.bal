# modal_loteria: lottery picker overlay, loaded by modalloteria into the parent it was given.
# name|type|parent|event|props
# Translucent backdrop; its click closes the modal (_panelbackground_click).
panelbackground|Panel|||color=#80000000
panel1|Panel|panelbackground||color=#FFFFFFFF
# Header bar at panel1's corner.
panel2|Panel|panel1||color=#FF1976D2
btncerrar|Button|panel2||text=✖;color=#FF1976D2;textColor=#FFFFFFFF;textSize=18;font=Roboto-Regular.ttf
labelsearchlot|Label|panel2||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Search row, list of lotteries (filled by code), bottom buttons.
txtloteria|EditText|panel1||hint=Lottery...;singleLine=true;color=#FFEEEEEE;textColor=#FF212121;textSize=16;gravity=left+center_vertical
btnbuscar|Button|panel1||text=GO;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
scrollview1|ScrollView|panel1||color=#FFFFFFFF
btnnoseleccionar|Button|panel1||text=CANCEL;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
btnseleccionar|Button|panel1||color=#FF1976D2;textColor=#FFFFFFFF;textSize=14
